// Stand-in for ML Kit barcode's close event builder (zzrd): model type (zze) and options (zzg).
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.List;

public final class zzrd {
    public zzra modelType;
    public List<Integer> options;

    public zzrd zze(zzra modelType) {
        this.modelType = modelType;
        return this;
    }

    public zzrd zzg(List<Integer> options) {
        this.options = options;
        return this;
    }
}
