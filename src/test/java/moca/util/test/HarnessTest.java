/*
 * Runs the harness end to end: a ClientTest runs on a daemon thread, and ServerTest.main is called
 * with a suites file, the src/conf directory and "0". Results are read from log4j messages that a
 * root appender copies into logged as "SimpleLoggerName: message". Counting these lines by prefix
 * shows how many cases ran and finished.
 */
package moca.util.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import moca.util.test.util.ClientProperties;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HarnessTest {

	/**
	 * The appender adds to this list from harness threads while tests read it, so every access
	 * locks on the list.
	 */
	static final List logged = new ArrayList();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startClient() throws Exception {
		Logger.getRootLogger().addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				synchronized (logged) {
					// Adds the simple class name of any logged throwable, so an exception shows as
					// a suffix such as "ClassNotFoundException".
					String thrown = event.getThrowableInformation() == null ? ""
							: " " + event.getThrowableInformation().getThrowable().getClass().getSimpleName();
					// Drops everything up to the last dot of the logger name, so
					// "moca.util.test.ServerTest" becomes "ServerTest".
					logged.add(event.getLoggerName().replaceAll(".*\\.", "") + ": " + event.getMessage() + thrown);
				}
			}

			public boolean requiresLayout() {
				return false;
			}

			public void close() {
			}
		});
		Thread client = new Thread() {
			public void run() {
				try {
					new ClientTest().run();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		// A daemon thread does not keep the JVM alive after the tests end.
		client.setDaemon(true);
		client.start();
		// Polls up to 500 times every 10 ms, about five seconds, until the client logs that it is
		// listening. The assertion then requires exactly one such line.
		for (int i = 0; i < 500 && count("ClientTest: Listening on") == 0; i++) {
			Thread.sleep(10);
		}
		assertEquals(1, count("ClientTest: Listening on"));
	}

	@Before
	public void clearLog() {
		// Each test counts only its own messages, so the log is emptied first, including the
		// startup line.
		synchronized (logged) {
			logged.clear();
		}
	}

	static int count(String prefix) {
		int n = 0;
		synchronized (logged) {
			for (int i = 0; i < logged.size(); i++) {
				if (((String) logged.get(i)).startsWith(prefix)) {
					n++;
				}
			}
		}
		return n;
	}

	@Test
	public void serverRunsTheExampleSuiteOnTheClientAndWaitsForEveryCase() {
		ServerTest.main(new String[] { "src/test/resources/example.suites", "src/conf", "0" });
		// A single log line reports three tests. Each case logs one "Client Finished" from the
		// server and one line from ExampleSuite, and the suite ends once.
		assertEquals(logged.toString(), 1, count("ServerTest: Tests: 3"));
		assertEquals(3, count("ServerTest: Client Finished: "));
		assertEquals(3, count("ExampleSuite: Case "));
		assertEquals(1, count("ServerTest: Suite finished"));
	}

	@Test
	public void clientLogsAnUnknownSuiteAndServesTheNextOne() throws Exception {
		File suites = folder.newFile("suites");
		FileWriter writer = new FileWriter(suites);
		// The number after each class name is passed to getInstance; ExampleSuite reads it as its
		// case count, so two cases run. The unknown first class is logged with
		// ClassNotFoundException, and the client still serves the next suite.
		writer.write("moca.util.test.NoSuchSuite 1\nmoca.util.test.ExampleSuite 2\n");
		writer.close();
		ServerTest.main(new String[] { suites.getPath(), "src/conf", "0" });
		assertEquals(logged.toString(), 1, count("ClientTest: moca.util.test.NoSuchSuite ClassNotFoundException"));
		assertEquals(1, count("ServerTest: Tests: 2"));
		assertEquals(2, count("ExampleSuite: Case "));
	}

	@Test
	public void clientPropertiesPrintsTheHostsOfSrcConf() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped to capture what is printed and restored in finally, so a failure
		// does not leave later output redirected.
		System.setOut(new PrintStream(printed));
		try {
			ClientProperties.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("[localhost]", printed.toString().trim());
		// A missing properties file gives an empty host list instead of an exception.
		assertTrue(new ClientProperties("no/such/file").getHosts().isEmpty());
	}
}
