// Stand-in for the Install Referrer service interface (shortened name zzbz): answers a request bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzbz {
    Bundle zza(Bundle request) throws RemoteException;
}
