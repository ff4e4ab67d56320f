// Stand-in for ML Kit barcode's logged event types (zzrc).
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzrc {
    ON_DEVICE_BARCODE_CLOSE
}
