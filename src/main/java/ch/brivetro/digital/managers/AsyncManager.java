package ch.brivetro.digital.managers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * AsyncManager class is meant to run tasks asynchronously so that the caller of the tasks would be
 * free to continue working on their own task.
 */
public final class AsyncManager implements IAsyncManager {

    /**
     * Double-checked locking: volatile makes a fully built instance visible to threads that skip
     * the lock.
     */
    private static volatile AsyncManager INSTANCE;
    private static final Object object = new Object();
    private final Executor executor;

    private AsyncManager() {
        // A single worker thread runs submitted tasks one at a time, in submission order.
        executor = Executors.newSingleThreadExecutor();
    }

    public static AsyncManager getInstance() {

        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new AsyncManager();
            }
            return INSTANCE;
        }
    }

    /**
     * Returns at once; the task runs later on the worker thread, so its exceptions never reach the
     * caller.
     */
    @Override
    public void runAsync(Runnable function) {
        this.executor.execute(function);
    }
}
