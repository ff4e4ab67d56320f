// Stand-in for ML Kit common's shared instance (zzrr): zza() returns it.
package com.google.android.gms.internal.mlkit_common;

public final class zzrr {
    private static final zzrr INSTANCE = new zzrr();

    private zzrr() {
    }

    public static zzrr zza() {
        return INSTANCE;
    }
}
