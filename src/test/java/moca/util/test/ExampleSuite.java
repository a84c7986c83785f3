package moca.util.test;

import moca.util.cops.common.authentication.Authentication;
import moca.util.cops.common.user.User;

import org.apache.log4j.Logger;

/**
 * An example suite for the harness: ClientTest builds it through getInstance, whose one parameter
 * is the number of cases. Each case gives a new user a hash UIT.
 */
public class ExampleSuite extends TestSuite {
	private static Logger logger = Logger.getLogger(ExampleSuite.class);

	private int cases;

	public ExampleSuite(int cases) {
		super("example", "localhost");
		this.cases = cases;
	}

	public static TestSuite getInstance(String[] parameters) throws Exception {
		return new ExampleSuite(Integer.parseInt(parameters[0]));
	}

	public void setup() throws Exception {
	}

	public void teardown() throws Exception {
	}

	public TestCase[] getTestCases() {
		TestCase[] testCases = new TestCase[this.cases];
		for (int i = 0; i < testCases.length; i++) {
			testCases[i] = new HashUITCase(this);
		}
		return testCases;
	}

	private static class HashUITCase extends TestCase {
		private User user;

		public HashUITCase(TestSuite suite) {
			super(suite);
		}

		public void setup() throws Exception {
			this.user = new User();
		}

		public void run() {
			try {
				Authentication.createHashUIT(this.user);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			logger.info("Case " + getTestId() + " made the hash UIT " + this.user.getUit().getTokenHash());
		}

		public void teardown() throws Exception {
			this.user = null;
		}
	}
}
