/*
 * Static helpers: warn logs at warning level through android.util.Log, and checkState throws
 * IllegalStateException when its condition is false.
 */
package mediautil;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
