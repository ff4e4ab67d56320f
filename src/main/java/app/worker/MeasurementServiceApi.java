package app.worker;

import android.os.RemoteException;

/**
 * The device's measurement service, as the client calls it.
 */
public interface MeasurementServiceApi {
    String DESCRIPTOR = "app.worker.MeasurementServiceApi";

    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    void setDmaConsent(String settings, String packageName) throws RemoteException;
}
