package app.worker;

import androidx.fragment.app.l_2;

import java.util.List;

/**
 * Holds runnables deferred on the worker thread and runs them in order.
 */
public final class DeferredTaskHost extends l_2 {
    public List<Runnable> pendingTasks;

    public DeferredTaskHost(MeasurementHost host) {
        super(host);
    }

    public void ensureInitialized() {
        checkInitialized();
    }

    // Runs the queued runnables in order, including any they queue themselves.
    public void flushPending() {
        while (!pendingTasks.isEmpty()) {
            pendingTasks.remove(0).run();
        }
    }
}
