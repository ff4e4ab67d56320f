/*
 * Holds stored measurement state: the private shared preferences file, opened through the host's
 * context on each call, the consent settings, and the session id, last activity time and timeout.
 */
package app.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.l_2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stored measurement state: the preferences file, consent, and the current session.
 */
public final class MeasurementPrefs extends l_2 {
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicLong lastActivity = new AtomicLong();
    /**
     * Thirty minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
     */
    public long sessionTimeout = 30 * 60 * 1000L;
    private final ConsentSettings consent = new ConsentSettings();

    public MeasurementPrefs(MeasurementHost host) {
        super(host);
    }

    public SharedPreferences prefs() {
        return ((MeasurementHost) b).context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public ConsentSettings consent() {
        return consent;
    }

    /**
     * Expired only when more than the timeout has passed, so exactly 1,800,000 ms after the last
     * activity the session still counts.
     */
    public boolean isSessionExpired(long now) {
        return now - lastActivity.get() > sessionTimeout;
    }
}
