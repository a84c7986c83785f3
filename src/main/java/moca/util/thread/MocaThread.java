/*
 * Pooled worker thread that runs one Runnable at a time and then hands itself back to its pool.
 * execute() stores the task and clears done; the first call starts the thread as a daemon, and
 * later calls wake it from wait(). run() loops until stopped: when idle it waits on its own
 * monitor, otherwise it runs the task, then clears it in reset() and returns itself through
 * pool.returnObject().
 */
package moca.util.thread;

public class MocaThread extends Thread {

    private boolean stopped = false;
    private boolean running = false;
    /**
     * Starts true, meaning no task is pending, so a fresh thread goes straight to waiting.
     */
    private boolean done = true;
    private Runnable runnable;
    private ThreadPool pool = null;

    public MocaThread(ThreadPool pool) {
        this.pool = pool;
    }

    public void setPool(ThreadPool pool) {
        this.pool = pool;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isStopped() {
        return stopped;
    }

    public synchronized void setStopped(boolean stopped) {
        this.stopped = stopped;
        // Wakes the loop if it waits in run(), so that it sees the flag.
        notifyAll();
    }

    public synchronized void execute(Runnable runnable) {
        // 线程池调起
        this.runnable = runnable;
        // 标记为有待执行的任务
        done = false;
        // running becomes true only inside run(), so start() is reached just while the thread has
        // not yet entered run().
        if (!running) {
            setDaemon(true);
            start();
        } else {
            notifyAll();
        }
    }

    @Override
    public void run() {
        // 线程启动后进入运行状态
        running = true;
        while (!stopped) {
            if (done) {
                synchronized (this) {
                    try {
                        // stopped is read again under the lock too, so a setStopped() between
                        // the loop's check and wait() is not missed.
                        if (done && !stopped) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                        // An interrupt ends the loop instead of resuming the wait.
                        stopped = true;
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    execute();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // reset() comes before returnToPool() so the thread is already idle when the
                    // pool gets it back; a task that throws still takes this path.
                    reset();
                    returnToPool();
                }
            }
        }
    }

    private void returnToPool() {
        if (pool != null) {
            try {
                // If returning fails, the error is only printed and the thread goes back to
                // waiting.
                pool.returnObject(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void reset() {
        done = true;
        // 重置runnable
        runnable = null;
    }

    private void execute() {
        runnable.run();
    }
}
