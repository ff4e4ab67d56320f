package worker;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * DMA consent (ad user data), its source, and the region flag and consent string that came with it.
 */
public final class DmaConsent {
    public final EnumMap<ConsentType, ConsentStatus> entries;
    public final int source;
    public final Boolean dmaRegion;
    public final String consentString;

    public DmaConsent(EnumMap<ConsentType, ConsentStatus> entries, int source, Boolean dmaRegion, String consentString) {
        this.entries = entries;
        this.source = source;
        this.dmaRegion = dmaRegion;
        this.consentString = consentString;
    }

    public DmaConsent(int source, Boolean adUserData, Boolean dmaRegion, String consentString) {
        this(new EnumMap<>(ConsentType.class), source, dmaRegion, consentString);
        entries.put(ConsentType.AD_USER_DATA, ConsentStatus.of(adUserData));
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(ConsentStatus.fromBundle(bundle, ConsentType.AD_USER_DATA), source, null, null);
    }

    // Stored as "source;letters"; nothing stored reads as source 100.
    public static DmaConsent fromPreference(String stored) {
        if (stored == null || stored.indexOf(';') < 0) {
            return new DmaConsent(new EnumMap<>(ConsentType.class), 100, null, null);
        }
        int split = stored.indexOf(';');
        return new DmaConsent(ConsentStatus.decode(stored.substring(split + 1)), Integer.parseInt(stored.substring(0, split)), null, null);
    }

    public String toPreference() {
        return source + ";" + ConsentStatus.encode(entries);
    }

    // The bundle's ad_personalization entry as a Boolean, or null when it has none.
    public static Boolean personalizedAds(Bundle bundle) {
        ConsentStatus status = ConsentStatus.of(bundle.getString("ad_personalization"));
        return status == ConsentStatus.UNINITIALIZED ? null : status == ConsentStatus.GRANTED;
    }
}
