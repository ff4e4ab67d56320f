package session;

import android.os.Bundle;

/** A custom command the session sends to its controllers. */
public class PlaybackCommand {
    public final String action;

    public PlaybackCommand(String action) {
        this.action = action;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        return bundle;
    }
}
