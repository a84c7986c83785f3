package moca.util.thread;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadPoolTest {

	static void runAndAwait(MocaThread thread, ThreadPool pool) throws Exception {
		final CountDownLatch ran = new CountDownLatch(1);
		thread.execute(new Runnable() {
			public void run() {
				ran.countDown();
			}
		});
		assertTrue("the task did not run", ran.await(5, TimeUnit.SECONDS));
		for (int i = 0; i < 500 && pool.getNumActive() > 0; i++) {
			Thread.sleep(10);
		}
		assertTrue("the thread did not return to the pool", pool.getNumActive() == 0);
	}

	@Test
	public void threadRunsTheTaskReturnsToThePoolAndIsLentAgain() throws Exception {
		ThreadPool pool = new ThreadPool();
		MocaThread thread = (MocaThread) pool.borrowObject();
		for (int i = 0; i < 2; i++) {
			runAndAwait(thread, pool);
			assertSame(thread, pool.borrowObject());
		}
	}
}
