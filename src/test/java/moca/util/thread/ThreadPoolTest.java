/*
 * Tests that a MocaThread borrowed from ThreadPool runs the task passed to execute and then
 * returns itself to the pool without an explicit return call, so it can be borrowed again. The
 * second test caps the pool at one thread, so every borrow waits for the previous task to finish.
 */
package moca.util.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.pool.impl.GenericObjectPool.Config;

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
		// Polls up to 500 times at 10 ms, about five seconds, because the thread may return to the
		// pool after the task's countDown has already released the latch.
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

	@Test
	public void everyTaskHandedToTheLentThreadRunsOverManyCycles() throws Exception {
		Config config = new Config();
		config.maxActive = 1;
		// With one thread allowed, a borrow that waits longer than 2000 ms fails the test, for
		// example after a lost return.
		config.maxWait = 2000;
		config.testOnBorrow = true;
		ThreadPool pool = new ThreadPool(config);
		final AtomicInteger runs = new AtomicInteger();
		Runnable task = new Runnable() {
			public void run() {
				runs.incrementAndGet();
			}
		};
		int cycles = 30000;
		// Each borrow waits until the thread has returned itself; a missed task keeps it lent.
		for (int i = 0; i < cycles; i++) {
			((MocaThread) pool.borrowObject()).execute(task);
		}
		pool.borrowObject();
		assertEquals(cycles, runs.get());
	}
}
