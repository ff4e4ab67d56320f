package worker;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicInteger;

import wrappers.PackageWrappers;

/**
 * Holds the measurement components and their worker thread. Prefs and utils are counted here and
 * initialized by the measurement start; the event manager and session tracker start with the hub.
 */
public final class MeasurementHub {
    public final Context context;
    public final long startTime = System.currentTimeMillis();
    public final WorkerThread workerThread = new WorkerThread();
    public final EventLogger logger = new EventLogger();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int expectedComponents;
    public boolean initialized;
    // What the app started measurement with: an app id, its origin ("am" for AdMob), and a
    // package whose resources hold the ids.
    public String initAppId;
    public String origin;
    public String packageOverride;
    public final MeasurementConfig config;
    public final MeasurementPrefs prefs;
    public final MeasurementUtils utils;
    public final EventManager eventManager;
    public final SessionTracker sessionTracker;
    public AppStateComponent appState;
    public AppIdentity identity;
    public DataStoreComponent dataStore;
    public ServiceClient serviceClient;

    public MeasurementHub(Context context) {
        this.context = context;
        config = new MeasurementConfig(this);
        prefs = new MeasurementPrefs(this);
        prefs.register();
        utils = new MeasurementUtils(this);
        utils.register();
        eventManager = new EventManager(this);
        eventManager.start();
        sessionTracker = new SessionTracker(this);
        sessionTracker.start();
    }

    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkCreated(WorkerComponent component) {
        checkReady(component);
        component.checkInitialized();
    }

    public static void checkStarted(WorkerComponent component) {
        checkCreated(component);
    }

    // 0 when collection is enabled; otherwise what disabled it.
    public int collectionState() {
        if (Boolean.TRUE.equals(config.manifestFlag("firebase_analytics_collection_deactivated"))) {
            return 1;
        }
        if (!prefs.getPrefs().getBoolean("measurement_enabled", true)) {
            return 3;
        }
        if (Boolean.FALSE.equals(config.manifestFlag("firebase_analytics_collection_enabled"))) {
            return 4;
        }
        return prefs.consent().isGranted(ConsentType.ANALYTICS_STORAGE) ? 0 : 8;
    }

    public boolean isEnabled() {
        return collectionState() == 0;
    }

    // Uploads need network permissions and, in a client app, the measurement receiver and service.
    public boolean canUpload() {
        if (!utils.hasPermission("android.permission.INTERNET") || !utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            return false;
        }
        return PackageWrappers.forContext(context).isInstantCaller() || config.skipsServiceChecks()
                || MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService", true);
    }

    // The service client must be set up before the app ids are compared.
    public void checkServiceAvailability() {
        checkCreated(serviceClient);
    }

    public AppIdentity getIdentity() {
        checkReady(identity);
        return identity;
    }

    public DataStoreComponent getLocalStore() {
        checkReady(dataStore);
        return dataStore;
    }

    public ServiceClient getServiceClient() {
        checkReady(serviceClient);
        return serviceClient;
    }
}
