// Stand-in for Media3's logging and assertions (shortened name b_2).
package x2;

import android.util.Log;

public final class b_2 {
    public static Object j(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Writes straight to Android's log, skipping Media3's configurable log level filter.
     */
    public static void C(String tag, String message) {
        Log.w(tag, message);
    }

    public static void o(String tag, String message) {
        Log.w(tag, message);
    }

    public static void m(Throwable failure, String tag, String message) {
        Log.e(tag, message, failure);
    }
}
