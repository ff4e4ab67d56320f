package mediautil;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners that each event is handed to, in the order they were added. */
public class ListenerSet {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void sendEvent(int event, Callback callback) {
        for (Object listener : listeners) {
            callback.invoke(listener);
        }
    }
}
