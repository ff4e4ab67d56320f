package worker;

import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import runnables.ServiceTask;

/**
 * Calls to the measurement service: run at once while a service is bound, else kept in pending.
 */
public final class ServiceClient extends WorkerComponent {
    public Consumer<ServiceTask> service;
    public final ArrayList<ServiceTask> pending = new ArrayList<>();

    public ServiceClient(MeasurementHub hub) {
        super(hub);
    }

    // Nothing to set up beyond being counted.
    @Override
    public void register() {
        start();
    }

    public void disconnect() {
        service = null;
    }

    public void resetService() {
        pending.clear();
    }

    // The service answers into the reference.
    public void requestInstanceId(AtomicReference<String> instanceId) {
        enqueue(new ServiceTask(this, currentAppInfo(false), instanceId, 20));
    }

    public zzo currentAppInfo(boolean forUpload) {
        AppIdentity identity = ((MeasurementHub) hub).getIdentity();
        return new zzo(identity.packageName);
    }

    public void enqueue(ServiceTask task) {
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }
}
