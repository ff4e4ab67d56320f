/*
 * Converts consent statuses between a Boolean, a bundle string, a stored letter code, and maps
 * keyed by consent type. encode writes one letter per type in ConsentType order, and decode
 * reverses it. merge lays newly proposed statuses over stored ones.
 */
package worker;

import java.util.EnumMap;

import android.os.Bundle;

public enum ConsentStatus {
    UNINITIALIZED,
    GRANTED,
    DENIED;

    public static ConsentStatus of(Boolean granted) {
        return granted == null ? UNINITIALIZED : granted ? GRANTED : DENIED;
    }

    // A bundle value of "granted" or "denied"; anything else is uninitialized.
    public static ConsentStatus of(String value) {
        return of("granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null);
    }

    public static EnumMap<ConsentType, ConsentStatus> fromBundle(Bundle bundle, ConsentType... types) {
        EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
        for (ConsentType type : types) {
            // A type missing from the bundle reads as null and so maps to UNINITIALIZED. Types not
            // passed in are left out of the map.
            statuses.put(type, of(bundle.getString(type.key)));
        }
        return statuses;
    }

    // Stored as one letter per consent type, in declaration order.
    public static String encode(EnumMap<ConsentType, ConsentStatus> statuses) {
        StringBuilder builder = new StringBuilder();
        for (ConsentType type : ConsentType.values()) {
            // A type absent from the map writes U, so the result has one letter per type; for
            // example, only AD_STORAGE granted gives "GUU".
            builder.append(statuses.getOrDefault(type, UNINITIALIZED).name().charAt(0));
        }
        return builder.toString();
    }

    public static EnumMap<ConsentType, ConsentStatus> decode(String stored) {
        EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
        // A null or short string leaves the later types absent. Letters beyond the type count are
        // skipped, and so are letters that match no status's first letter (U, G or D).
        for (int i = 0; stored != null && i < stored.length() && i < ConsentType.values().length; i++) {
            for (ConsentStatus status : values()) {
                if (status.name().charAt(0) == stored.charAt(i)) {
                    statuses.put(ConsentType.values()[i], status);
                }
            }
        }
        return statuses;
    }

    // The stored statuses with the proposed ones laid over them, uninitialized ones left out.
    public static EnumMap<ConsentType, ConsentStatus> merge(EnumMap<ConsentType, ConsentStatus> stored, EnumMap<ConsentType, ConsentStatus> proposed) {
        EnumMap<ConsentType, ConsentStatus> merged = new EnumMap<>(stored);
        proposed.forEach((type, status) -> {
            // An uninitialized proposal never erases a stored status; for example, a stored G with
            // a proposed U stays G.
            if (status != UNINITIALIZED) {
                merged.put(type, status);
            }
        });
        return merged;
    }
}
