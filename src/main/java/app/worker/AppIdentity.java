package app.worker;

/**
 * The app instance's identity. A new id starts the instance over, so reset ends the stored session.
 */
public final class AppIdentity {
    public String cachedId;
    private final MeasurementPrefs prefs;

    AppIdentity(MeasurementPrefs prefs) {
        this.prefs = prefs;
    }

    public void reset() {
        prefs.sessionId.set(0);
    }
}
