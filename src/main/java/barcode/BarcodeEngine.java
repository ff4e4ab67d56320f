package barcode;

/**
 * The barcode detection engine; zzb closes it.
 */
public interface BarcodeEngine {
    void zzb();
}
