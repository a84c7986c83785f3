/*
 * Pool of MocaThread workers built on commons-pool's GenericObjectPool. Its factory is given this
 * pool, so each created thread can return itself when its task ends; borrowing many threads at
 * once goes through one synchronized method.
 */
package moca.util.thread;

import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool.Config;

public class ThreadPool extends GenericObjectPool {

    public ThreadPool() {
        ThreadObjectFactory factory = new ThreadObjectFactory(this);
        setFactory(factory);
        setMaxIdle(10);
        // 同时工作线程数
        setMaxActive(20);
        // 空闲超过30秒可被回收
        setMinEvictableIdleTimeMillis(30000L);
        // 借出前检验是否有效
        setTestOnBorrow(true);
    }

    public ThreadPool(Config config) {
        ThreadObjectFactory factory = new ThreadObjectFactory(this);
        setFactory(factory);
        setConfig(config);
    }

    /**
     * 从池中取出多个对象
     * @param num 线程个数
     * @return 线程列表
     */
    public synchronized MocaThread[] borrowObjects(int num) {
        MocaThread[] threads = new MocaThread[num];
        for (int i = 0; i < num; i++) {
            try {
                // A failed borrow is only printed and leaves null in that slot, so callers must
                // check each element.
                threads[i] = (MocaThread) borrowObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return threads;
    }
}
