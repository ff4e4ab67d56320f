/*
 * On each trigger broadcast, adds the intent to the event manager's pending list and starts a new
 * thread that runs a worker task bound to that manager.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import worker.MeasurementHub;
import worker.WorkerTask;

/**
 * Told that attribution triggers are available: keeps the broadcast and has them handed on.
 */
public final class TriggerReceiver extends BroadcastReceiver {
    public final MeasurementHub hub;

    public TriggerReceiver(MeasurementHub hub) {
        this.hub = hub;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The add is made while holding the list's own lock, so other code that locks the list
        // never sees a partial add.
        synchronized (hub.eventManager.pendingTriggers) {
            hub.eventManager.pendingTriggers.add(intent);
        }
        // Every broadcast starts its own thread.
        WorkerTask task = new WorkerTask(0);
        task.manager = hub.eventManager;
        new Thread(task).start();
    }
}
