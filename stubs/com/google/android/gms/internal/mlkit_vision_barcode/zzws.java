// Stand-in for ML Kit barcode's loggable event (zzws): zzf wraps a close event.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzws {
    public final zzrd closeEvent;

    private zzws(zzrd closeEvent) {
        this.closeEvent = closeEvent;
    }

    public static zzws zzf(zzrd closeEvent) {
        return new zzws(closeEvent);
    }
}
