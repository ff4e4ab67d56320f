/*
 * Runs posted tasks one at a time, in order, on one daemon thread, and lets callers assert they
 * are on it.
 */
package worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The hub's single worker thread: posted tasks run on it in order.
 */
public final class WorkerThread {
    private volatile Thread thread;
    /**
     * The factory records the thread it creates; before the first post thread is null, so
     * checkOnWorkerThread throws on every thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread worker = new Thread(task, "Measurement Worker");
        worker.setDaemon(true);
        thread = worker;
        return worker;
    });

    public Future<?> post(Runnable task) {
        return executor.submit(task);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
