package runnables;

import com.google.android.gms.measurement.internal.zzo;

import worker.ServiceClient;

/**
 * One call to the bound measurement service: its kind, the app and what it carries.
 */
public final class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final zzo appInfo;
    public final Object payload;
    public final int kind;

    public ServiceTask(ServiceClient client, zzo appInfo, Object payload, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.service.accept(this);
    }
}
