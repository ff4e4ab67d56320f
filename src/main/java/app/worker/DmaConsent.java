package app.worker;

/**
 * DMA consent settings and the source that set them, stored as "source;settings" like the analytics hub's.
 */
public final class DmaConsent {
    public final int source;
    public final String serialized;

    public DmaConsent(int source, String settings) {
        this.source = source;
        this.serialized = source + ";" + settings;
    }

    // Nothing stored yet counts as unset.
    public static DmaConsent parse(String stored) {
        if (stored == null) {
            return new DmaConsent(ConsentPrecedence.UNSET, "");
        }
        int split = stored.indexOf(';');
        return new DmaConsent(Integer.parseInt(stored.substring(0, split)), stored.substring(split + 1));
    }

    @Override
    public String toString() {
        return serialized;
    }
}
