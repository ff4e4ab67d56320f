package worker;

/**
 * Kind 1: the event manager rereads the TCF data, on the hub's worker thread.
 */
public final class HubTask implements Runnable {
    public final EventManager manager;
    public final MeasurementHub hub;
    public final int kind;

    public HubTask(EventManager manager, MeasurementHub hub, int kind) {
        this.manager = manager;
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void run() {
        hub.workerThread.checkOnWorkerThread();
        manager.refreshTcfData();
    }
}
