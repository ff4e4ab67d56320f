/*
 * Applies consent and user-property changes for the measurement hub. It also keeps user
 * properties, a copy of the TCF entries, and the triggers handed to it. Both consent paths read
 * the stored value and reject a proposal whose source may not override it. They then merge so that
 * uninitialized entries keep the stored status, and write only when persist is set. Storage
 * consent is stored as a letter string plus an int source, and DMA consent as one "source;letters"
 * string.
 */
package worker;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Applies consent and user properties to the prefs, keeps the TCF data and hands on triggers.
 */
public final class EventManager extends WorkerComponent {
    public final ReferrerClient referrerClient;
    public TcfPreferenceListener tcfListener;
    public HubTask tcfTask;
    public final Bundle tcfData = new Bundle();
    public StorageConsent initialConsent;
    public String cachedInstanceId;
    public boolean collecting;
    public final HashMap<String, String> userProperties = new HashMap<>();
    // Trigger broadcasts not yet handed on, and the triggers handled, in order.
    public final ArrayList<Object> pendingTriggers = new ArrayList<>();
    public final ArrayList<Object> handledTriggers = new ArrayList<>();

    public EventManager(MeasurementHub hub) {
        super(hub);
        referrerClient = new ReferrerClient(hub);
    }

    public MeasurementPrefs prefsComponent() {
        return ((MeasurementHub) hub).prefs;
    }

    // Saved over the stored consent when its source may replace the stored one; uninitialized
    // entries keep the stored status.
    public void applyStorageConsent(StorageConsent consent, long timestamp, boolean persist) {
        StorageConsent stored = prefsComponent().consent();
        // StorageConsent.canOverride decides whether the proposed source may replace the stored
        // one. When it may not, nothing is merged or saved.
        if (!StorageConsent.canOverride(consent.source, stored.source)) {
            log().info.withArgs("Lower precedence consent source ignored, proposed source", consent.source, stored.source);
            return;
        }
        // The merged consent takes the proposed source, so later proposals are compared against
        // it.
        StorageConsent merged = new StorageConsent(ConsentStatus.merge(stored.statuses, consent.statuses), consent.source);
        log().verbose.withArgs("Setting storage consent, time", merged, timestamp);
        // Without persist, the merge is only logged, and the prefs keep the old consent.
        if (persist) {
            prefsComponent().getPrefs().edit().putString("consent_settings", ConsentStatus.encode(merged.statuses)).putInt("consent_source", merged.source).apply();
        }
    }

    public void setInitialConsent(StorageConsent consent) {
        initialConsent = consent;
    }

    public void applyDmaConsent(DmaConsent consent, boolean persist) {
        // An absent or malformed setting reads as source 100 with no entries.
        DmaConsent stored = DmaConsent.fromPreference(prefsComponent().getPrefs().getString("dma_consent_settings", null));
        if (!StorageConsent.canOverride(consent.source, stored.source)) {
            log().info.withArgs("Lower precedence DMA consent source ignored, proposed source", consent.source, stored.source);
            return;
        }
        // The region flag and consent string come only from the proposal. toPreference stores just
        // the source and letters, so they are not written.
        DmaConsent merged = new DmaConsent(ConsentStatus.merge(stored.entries, consent.entries), consent.source, consent.dmaRegion, consent.consentString);
        if (persist) {
            prefsComponent().getPrefs().edit().putString("dma_consent_settings", merged.toPreference()).apply();
        }
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp, long timestamp) {
        log().verbose.withArgs("Setting user property, origin", name + "=" + value, origin);
        userProperties.put(name, value);
        // When the property name matches its key, the ad personalization setting is updated as
        // well.
        if (name.equals(prefsComponent().adPersonalizationSetting.key)) {
            prefsComponent().adPersonalizationSetting.setValue(value);
        }
    }

    // Copies the IABTCF_ entries of the default preferences.
    public void refreshTcfData() {
        // Cleared first so that keys removed from the default preferences do not linger.
        tcfData.clear();
        for (Map.Entry<String, ?> entry : prefsComponent().defaultPreferences().getAll().entrySet()) {
            if (entry.getKey().startsWith("IABTCF_")) {
                // Values of any type are kept in string form; for example, an int 1 becomes "1".
                tcfData.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    public void setCachedInstanceId(String instanceId) {
        cachedInstanceId = instanceId;
    }

    public void startCollection() {
        collecting = true;
        log().verbose.message("Collection started");
    }

    public void handleTriggers(List triggers) {
        for (Object trigger : triggers) {
            log().verbose.withArg("Handling trigger", trigger);
            handledTriggers.add(trigger);
        }
    }
}
