package session;

import android.os.Handler;

/** The controller's handler, on whose looper listeners are told, and its notifier. */
public class ControllerHost {
    public final Handler handler;
    public final Notifier notifier;

    public ControllerHost(Handler handler, Notifier notifier) {
        this.handler = handler;
        this.notifier = notifier;
    }
}
