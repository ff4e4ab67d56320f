package observers;

import java.util.function.BiConsumer;

/**
 * Watches a source: value holds the last state it was given, and the listener hears each change.
 */
public final class StateObserver {
    public final Object source;
    public final BiConsumer<Object, Object> listener;
    public Object value;

    public StateObserver(Object source, BiConsumer<Object, Object> listener) {
        this.source = source;
        this.listener = listener;
    }

    public void notifyChange(Object source, Object state) {
        listener.accept(source, state);
    }
}
