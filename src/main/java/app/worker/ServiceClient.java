package app.worker;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.fragment.app.l_2;

import java.util.ArrayList;

/**
 * The client of the measurement service: the bound service, and tasks waiting for it.
 */
public final class ServiceClient extends l_2 {
    public MeasurementServiceApi service;
    // True when measurement runs in the device's service rather than in the app.
    public boolean remote;
    public long lastCall;
    public final ServiceConnectionHandler handler = new ServiceConnectionHandler(this);
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public ServiceClient(MeasurementHost host) {
        super(host);
    }

    public boolean isRemote() {
        return remote;
    }

    public MeasurementUtils utils() {
        return ((MeasurementHost) b).utils;
    }

    public void recordCall() {
        lastCall = SystemClock.elapsedRealtime();
    }

    // Runs the task on the bound service, or keeps it until the service connects.
    public void enqueue(ServiceTask task) {
        if (service != null) {
            task.run();
            return;
        }
        pending.add(task);
        connect();
    }

    // Binds again, so queued tasks reach the restarted service.
    public void handleDisconnect() {
        connect();
    }

    // Drops the binding and connects again, so the service reads the stored settings anew.
    public void refresh(boolean keepPending) {
        if (!keepPending) {
            pending.clear();
        }
        if (service != null) {
            service = null;
            ((MeasurementHost) b).context.unbindService(handler);
        }
        connect();
    }

    void connected(MeasurementServiceApi api) {
        service = api;
        for (Runnable task : pending) {
            task.run();
        }
        pending.clear();
    }

    private void connect() {
        Context context = ((MeasurementHost) b).context;
        context.bindService(new Intent(MeasurementServiceApi.DESCRIPTOR).setPackage(context.getPackageName()), handler, Context.BIND_AUTO_CREATE);
    }
}
