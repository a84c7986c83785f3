package moca.util.thread;

import org.apache.commons.pool.PoolableObjectFactory;

public class ThreadObjectFactory implements PoolableObjectFactory {

    private ThreadPool pool;

    /**
     * @param pool 线程池
     */
    public ThreadObjectFactory(ThreadPool pool) {
        this.pool = pool;
    }

    public Object makeObject() {
        // 创建线程并关联所属线程池
        return new MocaThread(pool);
    }

    public void destroyObject(Object obj) {
        if (obj instanceof MocaThread) {
            MocaThread t = (MocaThread) obj;
            // Sets the flag and wakes the thread if it is idle, so that it leaves its loop.
            t.setStopped(true);
        }
    }

    /**
     * A thread is rejected if its task is still pending, or if it has started and its group is
     * null, as for a terminated thread. Unstarted threads are valid.
     */
    public boolean validateObject(Object obj) {
        if (obj instanceof MocaThread) {
            MocaThread t = (MocaThread) obj;
            if (!t.isDone()) {  // 任务未完成
                return false;
            } else if (t.isRunning()) { // 线程已启动
                // 运行中线程验证处于未关闭的组，关闭则无效
                if (t.getThreadGroup() == null) {
                    return false;
                }
            }
        }
        return true;
    }

    public void activateObject(Object obj) { }

    public void passivateObject(Object obj) { }
}
