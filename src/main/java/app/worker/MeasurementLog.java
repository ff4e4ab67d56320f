/*
 * Writes measurement messages to the Android log under the tag FA, with a separate channel for
 * error, warning, info and verbose levels.
 */
package app.worker;

import android.util.Log;

/**
 * The measurement log, one channel per level, written under the tag "FA".
 */
public final class MeasurementLog {
    public final Channel errorLog = new Channel(Log.ERROR);
    public final Channel warningLog = new Channel(Log.WARN);
    public final Channel infoLog = new Channel(Log.INFO);
    public final Channel verboseLog = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        /**
         * Joins message and value with a colon; for example, ("Error", 5) logs "Error: 5".
         */
        public void logWith(String message, Object value) {
            log(message + ": " + value);
        }
    }
}
