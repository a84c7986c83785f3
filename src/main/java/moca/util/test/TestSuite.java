/*
 * Base for suites that ClientTest builds by class name; each subclass needs a public static
 * getInstance(String[]) of its own, since this one only throws.
 */
package moca.util.test;

public abstract class TestSuite {
	protected String suite;

	protected String host;

	public TestSuite(String suite, String host) {
		super();

		this.suite = suite;
		this.host = host;
	}

	public String getTestSuite() {
		return this.suite;
	}

	public String getTestHost() {
		return this.host;
	}

	public abstract void setup() throws Exception;

	public abstract void teardown() throws Exception;

	public abstract TestCase[] getTestCases();

	public static TestSuite getInstance(String[] parameters) throws Exception {
		throw new UnsupportedOperationException(
				"Subclasses should implement this method.");
	}
}
