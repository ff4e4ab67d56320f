package worker;

/**
 * A part of the measurement hub, initialized once.
 */
public abstract class WorkerComponent {
    public final Object hub;
    public boolean initialized;

    protected WorkerComponent(MeasurementHub hub) {
        this.hub = hub;
    }

    // Counts the component among those the hub expects to initialize.
    public void register() {
        ((MeasurementHub) hub).expectedComponents++;
    }

    public void start() {
        ((MeasurementHub) hub).expectedComponents++;
        initialize();
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        ((MeasurementHub) hub).initializedComponents.incrementAndGet();
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        ((MeasurementHub) hub).workerThread.checkOnWorkerThread();
    }

    // The worker thread must exist before work is scheduled on it.
    public void verifyThread() {
        MeasurementHub.checkReady(((MeasurementHub) hub).workerThread);
    }

    public WorkerThread scheduler() {
        return ((MeasurementHub) hub).workerThread;
    }

    public EventLogger log() {
        return ((MeasurementHub) hub).logger;
    }

    public MeasurementUtils utils() {
        return ((MeasurementHub) hub).utils;
    }
}
