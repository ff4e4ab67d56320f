/*
 * Wraps a long in a Bundle under the key r and passes it to the receiver; a RemoteException from
 * the receiver is logged as an error and not rethrown.
 */
package app.worker;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdo;

/**
 * Hands values back to a caller's receiver, under the key "r".
 */
public final class ResultSender {
    private final MeasurementLog log;

    ResultSender(MeasurementLog log) {
        this.log = log;
    }

    public void sendLong(zzdo receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.zza(bundle);
        } catch (RemoteException error) {
            log.errorLog.logWith("Error returning long value to wrapper", error);
        }
    }
}
