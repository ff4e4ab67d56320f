package callbacks;

import binary.Messenger;

/** The plugin's callback channel to the app, over the engine's messenger. */
public class Channel {
    public final Messenger messenger;

    public Channel(Messenger messenger) {
        this.messenger = messenger;
    }
}
