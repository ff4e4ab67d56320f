package worker;

import android.util.Log;

/**
 * Writes measurement log lines at one priority under the tag "FA".
 */
public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void message(String message) {
        Log.println(priority, "FA", message);
    }

    public void withArg(String message, Object arg) {
        message(message + ": " + arg);
    }

    public void withArgs(String message, Object arg1, Object arg2) {
        message(message + ": " + arg1 + ", " + arg2);
    }
}
