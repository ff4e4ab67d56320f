package session;

import android.os.Bundle;
import android.os.RemoteException;

/** A connected controller's side of the session link; each connected controller hands in its own. */
public interface RemoteCallback {
    void setFormat(TraceToken token, int seq, Bundle format) throws RemoteException;

    void sendCustomCommand(TraceToken token, int seq, Bundle command, Bundle extras) throws RemoteException;

    void setTracks(TraceToken token, int seq, Bundle tracks) throws RemoteException;

    void setPlaybackParams(TraceToken token, int seq, Bundle params) throws RemoteException;

    void setMediaItem(TraceToken token, int seq, Bundle item, boolean resetPosition) throws RemoteException;
}
