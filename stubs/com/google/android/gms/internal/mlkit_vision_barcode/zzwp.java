// Stand-in for ML Kit barcode's event logger (zzwp): zzd keeps each event under its type.
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.EnumMap;

public final class zzwp {
    public final EnumMap<zzrc, zzws> logged = new EnumMap<>(zzrc.class);

    public void zzd(zzws event, zzrc type) {
        logged.put(type, event);
    }
}
