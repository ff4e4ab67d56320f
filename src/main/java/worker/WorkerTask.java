package worker;

import app.analytics.dispatch.DispatchTask;

import java.util.ArrayList;

/**
 * Kind 0: hands the triggers delivered so far to the event manager, on the worker thread.
 */
public final class WorkerTask implements Runnable {
    public final int kind;
    public EventManager manager;

    public WorkerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<Object> triggers;
        synchronized (manager.pendingTriggers) {
            triggers = new ArrayList<>(manager.pendingTriggers);
            manager.pendingTriggers.clear();
        }
        ((MeasurementHub) manager.hub).workerThread.post(new DispatchTask(29, manager, triggers));
    }
}
