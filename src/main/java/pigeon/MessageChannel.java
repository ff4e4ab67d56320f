/*
 * Sends each message to the messenger under this channel's name, and routes answers to the given
 * reply object.
 */
package pigeon;

import binary.Messenger;
import io.flutter.plugins.firebase.auth.c_2;

/** A named channel on the engine's messenger. */
public class MessageChannel {
    public final Messenger messenger;
    public final String name;

    public MessageChannel(Messenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(Object message, c_2 reply) {
        // The reply is passed by method reference, so the messenger calls back into it with each
        // answer.
        messenger.send(name, message, reply::a);
    }
}
