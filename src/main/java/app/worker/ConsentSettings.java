package app.worker;

import java.util.EnumSet;

/**
 * The consent the user gave: every type is granted unless denied.
 */
public final class ConsentSettings {
    public final EnumSet<ConsentType> denied = EnumSet.noneOf(ConsentType.class);

    public boolean isGranted(ConsentType type) {
        return !denied.contains(type);
    }
}
