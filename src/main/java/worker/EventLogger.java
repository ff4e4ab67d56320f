package worker;

import android.util.Log;

public final class EventLogger {
    public final LogChannel severe = new LogChannel(Log.ASSERT);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel notice = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);

    // An app id is a package name, safe to log as it is.
    public static String safeAppId(String appId) {
        return appId;
    }
}
