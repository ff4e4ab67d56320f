/*
 * Holds measurement's SharedPreferences and the typed holders bound to its keys; the hub creates
 * and registers it, and the measurement start opens it. Every read goes through getPrefs, so
 * sharedPrefs must be set before consent, setDeferredCollection or the hub's collection checks
 * run, or they fail on a null.
 */
package worker;

import android.content.Context;
import android.content.SharedPreferences;

import holders.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import settings.BundlePreference;
import settings.LongPreference;

/**
 * Measurement's SharedPreferences, opened when the hub starts.
 */
public final class MeasurementPrefs extends WorkerComponent {
    /**
     * Null until the measurement start assigns it; getPrefs hands it back unchecked.
     */
    public SharedPreferences sharedPrefs;
    public boolean hasBeenOpened;
    public HealthMonitor healthMonitor;
    public final ValueHolder appInstanceId = new ValueHolder(this, "app_instance_id");
    public final ValueHolder featureRollouts = new ValueHolder(this, "feature_rollouts");
    public final ValueHolder adPersonalizationSetting = new ValueHolder(this, "allow_personalized_ads");
    public final ValueHolder pendingReferrer = new ValueHolder(this, "pending_install_referrer");
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time", 0L);
    public final BundlePreference defaultEventParams = new BundlePreference(this, "default_event_parameters");
    // Set once the start has run all its steps.
    public final AtomicBoolean startupFlag = new AtomicBoolean();

    public MeasurementPrefs(MeasurementHub hub) {
        super(hub);
    }

    public SharedPreferences getPrefs() {
        return sharedPrefs;
    }

    public StorageConsent consent() {
        // With nothing stored, decode gets a null string and the source reads as 100, so any
        // source of 100 or lower may override it under StorageConsent.canOverride.
        return new StorageConsent(ConsentStatus.decode(getPrefs().getString("consent_settings", null)), getPrefs().getInt("consent_source", 100));
    }

    public void setDeferredCollection(boolean deferred) {
        // apply updates the in-memory prefs at once and writes to disk later.
        getPrefs().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    // The app's default preferences, where consent management platforms write TCF data.
    public SharedPreferences defaultPreferences() {
        Context context = ((MeasurementHub) hub).context;
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
