/*
 * Moves connection callbacks onto the host's worker executor: a connect hands the interface to the
 * client, which runs its queued tasks, and a disconnect is posted as a DispatchTask.
 */
package app.worker;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Reports the measurement service's connection to its client, on the worker thread.
 */
public final class ServiceConnectionHandler implements ServiceConnection {
    public final ServiceClient client;

    ServiceConnectionHandler(ServiceClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Null unless the binder carries a local interface under this descriptor.
        MeasurementServiceApi api = (MeasurementServiceApi) binder.queryLocalInterface(MeasurementServiceApi.DESCRIPTOR);
        ((MeasurementHost) client.b).worker.execute(() -> client.connected(api));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((MeasurementHost) client.b).worker.execute(new DispatchTask(6, name, this));
    }
}
