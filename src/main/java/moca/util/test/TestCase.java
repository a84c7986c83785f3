package moca.util.test;

public abstract class TestCase {
	/**
	 * class id generation
	 */
	private static int count = 0;

	/**
	 * test case identification
	 */
	private int id;

	/**
	 * the test suite holding this case
	 */
	private TestSuite suite;

	public TestCase(TestSuite suite) {
		this.suite = suite;
		// Ids come from one counter shared by all subclasses and start at 0 in each JVM.
		this.id = count++;
	}

	public String getTestId() {
		// Returns the id as a decimal string.
		return String.valueOf(this.id);
	}

	public TestSuite getTestSuite() {
		return this.suite;
	}

	public abstract void setup() throws Exception;

	public abstract void teardown() throws Exception;

	public abstract void run();
}
