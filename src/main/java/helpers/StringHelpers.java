package helpers;

import holders.ValueHolder;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** A toString form labelled with the object's simple class name. */
    public static ValueHolder toStringHelper(Object object) {
        return new ValueHolder(null, object.getClass().getSimpleName());
    }
}
