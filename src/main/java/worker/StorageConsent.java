package worker;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Ad and analytics storage consent, and the source that set it: the lower the source, the higher
 * its precedence.
 */
public final class StorageConsent {
    public final EnumMap<ConsentType, ConsentStatus> statuses;
    public final int source;

    public StorageConsent(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        this.statuses = statuses;
        this.source = source;
    }

    public StorageConsent(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    public static boolean canOverride(int source, int storedSource) {
        return source <= storedSource;
    }

    public static StorageConsent fromBundle(int source, Bundle bundle) {
        return new StorageConsent(ConsentStatus.fromBundle(bundle, ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE), source);
    }

    // Only an explicit denial withholds consent.
    public boolean isGranted(ConsentType type) {
        return statuses.get(type) != ConsentStatus.DENIED;
    }

    @Override
    public String toString() {
        return statuses + "@" + source;
    }
}
