// Stand-in for ML Kit barcode's options record builder (zzrp): zzi sets the formats, zzj builds.
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.List;

public final class zzrp {
    private List<Integer> formats = List.of();

    public zzrp zzi(List<Integer> formats) {
        this.formats = formats;
        return this;
    }

    public List<Integer> zzj() {
        return List.copyOf(formats);
    }
}
