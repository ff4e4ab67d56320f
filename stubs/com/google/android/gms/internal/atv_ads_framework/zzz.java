// Stand-in for the TV ads framework's event builder (zzz): zzb sets the type, zzi builds.
package com.google.android.gms.internal.atv_ads_framework;

public final class zzz {
    private zzx type;

    public zzz zzb(zzx type) {
        this.type = type;
        return this;
    }

    public Object zzi() {
        return new zzaa(type);
    }
}
