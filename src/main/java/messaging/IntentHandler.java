package messaging;

import android.content.Intent;

import java.util.HashSet;

/** The intents whose processing is under way; handling one when its work is done finishes it. */
public class IntentHandler {
    public final HashSet<Intent> running = new HashSet<>();

    public void handle(Intent intent) {
        running.remove(intent);
    }
}
