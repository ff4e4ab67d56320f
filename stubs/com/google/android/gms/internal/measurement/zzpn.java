// Stand-in for a measurement feature switch (shortened name zzpn): the trigger feature, off until a caller turns it on.
package com.google.android.gms.internal.measurement;

public final class zzpn {
    public static volatile boolean enabled;

    private zzpn() {
    }

    public static boolean zza() {
        return enabled;
    }
}
