package receivers;

/**
 * Holds the current state that its observers are given.
 */
public final class StateSource {
    public volatile Object state;
}
