// Stand-in for measurement's bundle receiver (zzdo): zza takes the answer.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdo {
    void zza(Bundle bundle) throws RemoteException;
}
