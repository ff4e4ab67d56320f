package app.worker;

/**
 * A config entry: whether it is on, whether it may be changed, and its count.
 */
public abstract class ConfigValue {
    public abstract boolean isEnabled();

    public abstract boolean isReadOnly();

    public abstract int getCount();
}
