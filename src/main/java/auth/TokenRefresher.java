package auth;

import android.os.Handler;
import android.os.Looper;

import app.worker.DispatchTask;

import com.google.android.gms.common.logging.Logger;

/**
 * Refreshes the signed-in user's token for one app, trying again later after a failure.
 */
public final class TokenRefresher {
    public static final Logger LOG = new Logger("TokenRefresher", "FirebaseAuth:");
    public final String appName;
    public int failures;

    public TokenRefresher(String appName) {
        this.appName = appName;
    }

    // Each failure pushes the next try further out.
    public void retry() {
        failures++;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, appName), failures * 30_000L);
    }
}
