package worker;

/**
 * A measurement flag and its default value.
 */
public final class Flags {
    // Samples the health monitor counts before it starts over.
    public static final Flags HEALTH_MONITOR_LIMIT = new Flags(10000L);
    public static final Flags TRIGGER_URIS = new Flags(true);

    public final Object defaultValue;

    private Flags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    // An override given by the caller wins over the default.
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
