package binary;

import java.util.function.Consumer;

/** The engine's messenger, handed in by the app: sends a message on a channel, the answer goes to the reply. */
public interface Messenger {
    void send(String channel, Object message, Consumer<Object> reply);
}
