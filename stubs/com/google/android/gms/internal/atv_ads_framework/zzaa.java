// Stand-in for the TV ads framework's event (zzaa); zza() starts a builder.
package com.google.android.gms.internal.atv_ads_framework;

public final class zzaa {
    public final zzx type;

    zzaa(zzx type) {
        this.type = type;
    }

    public static zzz zza() {
        return new zzz();
    }
}
