package session;

import android.os.RemoteException;

/** A call made on each connected controller's remote callback, with the call's sequence number. */
public interface ControllerSet {
    void run(RemoteCallback callback, int seq) throws RemoteException;
}
