// Stand-in for measurement's initialization parameters (shortened name zzdw): the origin (zze) and data collection defaults (zzg).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdw {
    public final String zze;
    public final Bundle zzg;

    public zzdw(String zze, Bundle zzg) {
        this.zze = zze;
        this.zzg = zzg;
    }
}
