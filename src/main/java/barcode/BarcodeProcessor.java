package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;

import mlcommon.CloseableTask;

/**
 * A shared barcode scanner: its engine, model variant, format options and event logger.
 */
public final class BarcodeProcessor extends CloseableTask {
    public static boolean closedOnce;
    public final BarcodeEngine engine;
    public final zzwp eventLogger;
    public final boolean thickModel;
    // The barcode formats to find, one bit each.
    public final int options;

    public BarcodeProcessor(BarcodeEngine engine, zzwp eventLogger, boolean thickModel, int options) {
        this.engine = engine;
        this.eventLogger = eventLogger;
        this.thickModel = thickModel;
        this.options = options;
    }
}
