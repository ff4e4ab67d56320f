/*
 * A single shared instance that writes debug messages to the Android log under the caller's tag.
 */
package work;

import android.util.Log;

/**
 * The work library's log.
 */
public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    private WorkLog() {
    }

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
