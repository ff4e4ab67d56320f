package app.worker;

import android.os.RemoteException;

/**
 * A call on the bound measurement service, picked by type. Type 1 sends the stored DMA consent.
 */
public final class ServiceTask implements Runnable {
    public final int type;
    public ServiceClient client;

    public ServiceTask(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        MeasurementHost host = (MeasurementHost) client.b;
        try {
            if (type == 1) {
                client.service.setDmaConsent(host.prefs.prefs().getString("dma_consent_settings", null), host.context.getPackageName());
            }
            client.recordCall();
        } catch (RemoteException error) {
            client.zzj().errorLog.logWith("Failed to send to the service", error);
        }
    }
}
