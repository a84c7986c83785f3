/*
 * Runs the client side of a distributed test harness: it listens on port 8000, builds the
 * TestSuite that ServerTest names, runs its cases concurrently and reports back over the same
 * socket. Inbound come a serialized suite name, a serialized parameter array and finally a '!'
 * byte; outbound go one byte for the case count and one byte per finished case. Connections are
 * served one at a time, and a failing suite is logged and its socket closed before the next
 * accept.
 */
package moca.util.test;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.log4j.Logger;

public class ClientTest {
	private static Logger logger = Logger.getLogger(ClientTest.class);

	private static final int DEFAULT_PORT = 8000;

	private ServerSocket ssc;

	private Socket sc;

	private InetSocketAddress address;

	private ObjectInputStream input;

	private TestSuite suite;

	public ClientTest() {
	}

	/**
	 * Serves one ServerTest connection after another: reads the suite's class name and its
	 * parameters, sends the number of test cases, runs each case in its own thread and waits for
	 * the server's closing '!' and for those threads before the suite's teardown.
	 */
	public synchronized void run() throws Exception {
		this.address = new InetSocketAddress(DEFAULT_PORT);
		this.ssc = new ServerSocket();
		this.ssc.bind(this.address);
		logger.info("Listening on " + this.address);

		while (true) {
			this.sc = this.ssc.accept();
			try {
				this.input = new ObjectInputStream(this.sc.getInputStream());
				String suiteName = (String) this.input.readObject();
				String[] parameters = (String[]) this.input.readObject();
				logger.info("Running suite " + suiteName);

				this.suite = createTestSuite(Class.forName(suiteName), parameters);
				this.suite.setup();
				TestCase[] testCases = this.suite.getTestCases();

				// OutputStream.write(int) sends only the low eight bits, so the count travels as
				// one byte; three cases send 3, and ServerTest then waits for three more bytes.
				this.sc.getOutputStream().write(testCases.length);
				this.sc.getOutputStream().flush();
				ClientThread[] threads = new ClientThread[testCases.length];
				for (int i = 0; i < threads.length; i++) {
					threads[i] = new ClientThread(i, testCases[i], this.sc);
					threads[i].start();
				}

				// The server sends '!' once every case has reported its number.
				this.sc.getInputStream().read();
				for (int i = 0; i < threads.length; i++) {
					threads[i].join();
				}
				this.suite.teardown();
				logger.info("Suite finished");
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			} finally {
				this.sc.close();
			}
		}
	}

	/**
	 * Takes the first public method named getInstance, inherited ones included, and calls it with
	 * the parameter array wrapped as its single argument; the class object passed as receiver is
	 * ignored for a static method.
	 */
	private TestSuite createTestSuite(Class clazz, String[] parameters)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		Method[] methods = clazz.getMethods();

		Method method = null;
		for (int i = 0; i < methods.length; i++) {
			if ("getInstance".equals(methods[i].getName())) {
				method = methods[i];
				break;
			}
		}

		return (TestSuite) method.invoke(clazz, new Object[] { parameters });
	}

	public static void main(String[] args) throws Exception {
		new ClientTest().run();
	}

	private class ClientThread extends Thread {
		private TestCase test;

		private int number;

		private Socket sc;

		public ClientThread(int number, TestCase testCase, Socket sc) {
			this.number = number;
			this.test = testCase;
			this.sc = sc;
		}

		/**
		 * @see java.lang.Runnable#run()
		 */
		public void run() {
			try {
				System.out.println("Running " + this.number);
				this.test.setup();
				this.test.run();
				this.test.teardown();

				this.test = null;
			} catch (Exception e) {
				ClientTest.logger.error(e.getMessage(), e);
			} finally {
				System.out.println("ClientThread finished: " + this.number);

				// Sent in finally so a failed case still reports its number, keeping the server's
				// byte count in step.
				try {
					this.sc.getOutputStream().write(this.number);
					this.sc.getOutputStream().flush();
				} catch (IOException e) {
					ClientTest.logger.error(e.getMessage(), e);
				}
			}
		}
	}
}
