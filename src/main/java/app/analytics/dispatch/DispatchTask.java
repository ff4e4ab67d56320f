/*
 * Runs one of many small deferred actions, chosen by the kind code fixed at construction. The
 * target and payload fields hold the two objects that action works on, and run() casts them to the
 * types its case expects, so the constructor arguments must match the kind. Many cases pass a
 * finished future's outcome to a listener, detach a callback or receiver, or give a timeout
 * outcome to a billing callback. Kind 27 runs initialize(), which builds the measurement hub's
 * components on the worker thread, reads app identity, resolves default storage and DMA consent,
 * and then decides whether uploading and collection can start. Kind 26 queries the install
 * referrer service, and kind 28 updates or removes a conditional property through the measurement
 * engine.
 */
package app.analytics.dispatch;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import auth.VerificationCallbacks;

import app.dispatch.MultiCallback;

import billingresults.BillingOutcome;
import billingresults.BillingOutcomes;

import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;
import com.google.firebase.auth.FirebaseAuth;

import compat.ReceiverCompat;

import completion.Completer;

import connectivity.ConnectivityMonitor;
import connectivity.ConnectivityReceiver;

import convert.ProductMapper;

import errors.VerificationException;

import executors.TaskTracker;

import failures.FailureAccess;

import futurehelpers.FutureValues;

import futures.BasePendingResult;
import futures.FailedValue;
import futures.PendingResult;
import futures.ResultListener;
import futures.TrustedPendingResult;

import helpers.StringHelpers;

import holders.ValueHolder;

import io.flutter.plugins.firebase.auth.t0_2;
import io.flutter.plugins.inapppurchase.i0_2;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import listeners.PurchasesListener;

import nodes.LinkNode;

import observers.StateObserver;

import params.ExtraParams;

import receivers.ConnectivityCallback;
import receivers.StateSource;
import receivers.TriggerReceiver;

import recreate.LifecycleCheckCallbacks;
import recreate.RecreateMethods;

import runnables.ServiceTask;

import settings.LongPreference;

import threads.ThreadChecks;

import work.RetryResult;

import worker.AppIdentity;
import worker.AppStateComponent;
import worker.ConsentStatus;
import worker.ConsentType;
import worker.DataStoreComponent;
import worker.DelayedTask;
import worker.DmaConsent;
import worker.EventLogger;
import worker.EventManager;
import worker.Flags;
import worker.HealthMonitor;
import worker.HubTask;
import worker.InitParams;
import worker.LogChannel;
import worker.MeasurementConfig;
import worker.MeasurementEngine;
import worker.MeasurementHub;
import worker.MeasurementPrefs;
import worker.MeasurementService;
import worker.MeasurementUtils;
import worker.ReferrerClient;
import worker.ReferrerConnection;
import worker.ResourcePackages;
import worker.ServiceClient;
import worker.SessionTracker;
import worker.StorageConsent;
import worker.TcfPreferenceListener;
import worker.WorkerComponent;
import worker.WorkerTask;
import worker.WorkerThread;

import wrappers.InstantAppCheck;
import wrappers.PackageWrappers;

/**
 * The kind field is final, so a task always takes the same branch of run(); target and payload are
 * public and can still be reassigned before the task runs.
 */
public final class DispatchTask implements Runnable {

    // Selects the action performed by run().
    public final int kind;
    /**
     * The object a case acts on, such as a future, billing client, monitor, lifecycle callbacks or
     * InitParams. Its runtime type must match what the chosen kind casts it to, or run() throws
     * ClassCastException.
     */
    public Object target;
    /**
     * The second object, usually the callback or listener that receives a result. For kind 27 it
     * must be the MeasurementHub being initialized, and for kind 26 the ReferrerConnection.
     */
    public Object payload;

    /**
     * Leaves target and payload null. Nearly every case casts and dereferences at least one of
     * them, so they must be assigned before run() for any such kind.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
    }

    /**
     * The general form: any kind, with target and payload given in that order.
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 13 for this billing client and callback. The extraParams argument is accepted but
     * not stored.
     */
    public DispatchTask(com.android.billingclient.api.a_2 billingClient, io.flutter.plugins.firebase.auth.c_2 callback, ExtraParams extraParams) {
        kind = 13;
        target = billingClient;
        payload = callback;
    }

    /**
     * Takes payload before target, which is the reverse of the three-argument constructor. The
     * boolean only sets this signature apart and is not stored.
     */
    public DispatchTask(Object payload, Object target, int kind, boolean ignored) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 26. The referrer service becomes target and the connection, which supplies the
     * client and the package name, becomes payload. The third argument is not stored.
     */
    public DispatchTask(ReferrerConnection connection, zzbz service, ReferrerConnection ignored) {
        kind = 26;
        target = service;
        payload = connection;
    }

    /**
     * Builds the hub's components in a fixed order and then runs the startup checks. Payload must
     * be the MeasurementHub and target its InitParams, and the worker thread's checkOnWorkerThread
     * is called first. Utils, prefs and identity each add one to initializedComponents when done,
     * and the total is compared with expectedComponents afterwards. A second run on the same hub
     * throws IllegalStateException at the first of those initialized flags that is already set.
     */
    private void initialize() {
        MeasurementHub hub = (MeasurementHub) payload;
        MeasurementConfig config = hub.config;
        MeasurementPrefs prefs = hub.prefs;
        InitParams initParams = (InitParams) target;
        WorkerThread workerThread = hub.workerThread;
        AtomicInteger initializedComponents = hub.initializedComponents;
        EventLogger logger = hub.logger;
        MeasurementHub.checkReady(workerThread);
        workerThread.checkOnWorkerThread();
        // The app state component is started and attached to the hub before identity, data store
        // and service client are created, in that order.
        AppStateComponent appState = new AppStateComponent(hub);
        appState.start();
        hub.appState = appState;
        long configVersion = initParams.configVersion;
        // The new identity starts with no reset time and no cached value, and takes the config
        // version from InitParams. Its package and app-id setup happens further down, after utils
        // and prefs.
        AppIdentity identity = new AppIdentity(hub);
        identity.resetTime = 0L;
        identity.cachedValue = null;
        identity.configVersion = configVersion;
        identity.register();
        hub.identity = identity;
        DataStoreComponent dataStore = new DataStoreComponent(hub);
        dataStore.register();
        hub.dataStore = dataStore;
        ServiceClient serviceClient = new ServiceClient(hub);
        serviceClient.register();
        hub.serviceClient = serviceClient;
        MeasurementUtils utils = hub.utils;
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkOnWorkerThread();
        // Draws the random seed. A zero draw is retried once; if the retry is also zero, a warning
        // is logged but zero is still stored.
        SecureRandom secureRandom = new SecureRandom();
        long nextLong = secureRandom.nextLong();
        if (nextLong == 0) {
            nextLong = secureRandom.nextLong();
            if (nextLong == 0) {
                utils.log().warning.message("Utils falling back to Random for random id");
            }
        }
        // The seed is stored, then utils is counted among the initialized components and marked
        // initialized.
        utils.randomSeed.set(nextLong);
        ((MeasurementHub) utils.hub).initializedComponents.incrementAndGet();
        utils.initialized = true;
        // Prefs setup. This throw is reached when the same hub's prefs were already initialized.
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Opens the private preferences file that prefs.sharedPrefs refers to from here on. The
        // reads and writes further down depend on this step.
        prefs.sharedPrefs = ((MeasurementHub) prefs.hub).context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        // has_been_opened is false only on the first run against this file. The old value is kept
        // in hasBeenOpened before the key is set to true, so the current run still sees the
        // first-open state.
        boolean hasBeenOpened = prefs.sharedPrefs.getBoolean("has_been_opened", false);
        prefs.hasBeenOpened = hasBeenOpened;
        if (!hasBeenOpened) {
            SharedPreferences.Editor edit = prefs.sharedPrefs.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        // The limit flag is clamped at zero: a flag value of -5 becomes 0 and a value of 1000
        // stays 1000. The result becomes the health monitor's maxCount.
        long max = Math.max(0L, ((Long) Flags.HEALTH_MONITOR_LIMIT.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        healthMonitor.prefs = prefs;
        d0_2.f("health_monitor");
        d0_2.c(max > 0);
        // The start, count and value keys share the health_monitor prefix, so the monitor's three
        // entries are stored side by side in the measurement preferences.
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.maxCount = max;
        prefs.healthMonitor = healthMonitor;
        ((MeasurementHub) prefs.hub).initializedComponents.incrementAndGet();
        // Prefs is counted as initialized before the identity step.
        prefs.initialized = true;
        // Identity setup: package, installer and version data, then the app ids, the safelisted
        // events and the instant-app flag.
        AppIdentity appIdentity = hub.identity;
        if (appIdentity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        MeasurementHub owner = (MeasurementHub) appIdentity.hub;
        Context context = owner.context;
        String packageOverride = owner.packageOverride;
        String initAppId = owner.initAppId;
        String packageName = context.getPackageName();
        Context appContext = owner.context;
        PackageManager packageManager = appContext.getPackageManager();
        // Defaults kept when the package manager is null or a lookup fails: installer unknown,
        // versionName Unknown and versionCode Integer.MIN_VALUE.
        String installer = "unknown";
        String versionName = "Unknown";
        int versionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            appIdentity.log().error.withArg("PackageManager is null, app identity information might be inaccurate. appId", EventLogger.safeAppId(packageName));
        }
        else {
            // getInstallerPackageName throws IllegalArgumentException for an unknown package. The
            // error is logged and installer keeps the value unknown.
            try {
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                appIdentity.log().error.withArg("Error retrieving app installer package name. appId", EventLogger.safeAppId(packageName));
            }
            // A null installer is recorded as manual_install and the com.android.vending installer
            // as an empty string. Any other installer is kept by its package name.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            String appName = "Unknown";
            try {
                // versionName and versionCode both come from the same PackageInfo. If
                // getPackageInfo throws, the logged appName is still Unknown and the defaults
                // above stay in place.
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = TextUtils.isEmpty(applicationLabel) ? "Unknown" : applicationLabel.toString();
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                appIdentity.log().error.withArgs("Error retrieving package info. appId, appName", EventLogger.safeAppId(packageName), appName);
            }
        }
        appIdentity.packageName = packageName;
        appIdentity.installerPackage = installer;
        appIdentity.versionName = versionName;
        appIdentity.versionCode = versionCode;
        // installTime is set to zero here rather than read from PackageInfo.
        appIdentity.installTime = 0L;
        // initAppId is used as the admob id only when it is non-empty and the owner's origin is
        // exactly am.
        boolean useInitAppId = !TextUtils.isEmpty(initAppId) && "am".equals(owner.origin);
        // Each state code is mapped to one log line. Only 0 counts as enabled; codes 1 to 8 give
        // the reason collection is off, and any other value also logs a severe message.
        int state = owner.collectionState();
        switch (state) {
            case 0:
                appIdentity.log().verbose.message("App measurement collection enabled");
                break;
            case 1:
                appIdentity.log().info.message("App measurement deactivated via the manifest");
                break;
            case 2:
                appIdentity.log().verbose.message("App measurement deactivated via the init parameters");
                break;
            case 3:
                appIdentity.log().info.message("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                appIdentity.log().info.message("App measurement disabled via the manifest");
                break;
            case 5:
                appIdentity.log().verbose.message("App measurement disabled via the init parameters");
                break;
            case 6:
                appIdentity.log().notice.message("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                appIdentity.log().info.message("App measurement disabled via the global data collection setting");
                break;
            case 8:
                appIdentity.log().info.message("App measurement disabled due to denied storage consent");
                break;
            default:
                appIdentity.log().info.message("App measurement disabled");
                appIdentity.log().severe.message("Invalid scion state in identity");
                break;
        }
        boolean collectionEnabled = state == 0;
        // Both ids start empty. admobAppId may take initAppId now, and it is overwritten below
        // whenever a google_app_id resource is found.
        appIdentity.gmpAppId = "";
        appIdentity.admobAppId = "";
        if (useInitAppId) {
            appIdentity.admobAppId = initAppId;
        }
        // An IllegalStateException anywhere in these resource lookups is logged. The ids then keep
        // whatever was assigned before it was thrown.
        try {
            Resources resources = appContext.getResources();
            // The string is looked up in packageOverride when that is set, otherwise in the
            // package ResourcePackages resolves. getIdentifier returns 0 when no such string
            // exists, and that skips the read.
            int identifier = resources.getIdentifier("google_app_id", "string", !TextUtils.isEmpty(packageOverride) ? packageOverride : ResourcePackages.resourcePackage(appContext));
            String googleAppId = null;
            if (identifier != 0) {
                try {
                    googleAppId = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    // The resource is optional.
                }
            }
            appIdentity.gmpAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
            // admob_app_id is read only when google_app_id was found. If that admob resource is
            // missing, admobAppId becomes null here, even if initAppId had set it earlier.
            if (!TextUtils.isEmpty(googleAppId)) {
                Resources admobResources = appContext.getResources();
                int admobIdentifier = admobResources.getIdentifier("admob_app_id", "string", !TextUtils.isEmpty(packageOverride) ? packageOverride : ResourcePackages.resourcePackage(appContext));
                String admobAppId = null;
                if (admobIdentifier != 0) {
                    try {
                        admobAppId = admobResources.getString(admobIdentifier);
                    } catch (Resources.NotFoundException e) {
                        // The resource is optional.
                    }
                }
                appIdentity.admobAppId = admobAppId;
            }
            // The enabled log shows gmpAppId, or admobAppId when gmpAppId is empty.
            if (collectionEnabled) {
                appIdentity.log().verbose.withArgs("App measurement enabled for app package, google app id", appIdentity.packageName, TextUtils.isEmpty(appIdentity.gmpAppId) ? appIdentity.admobAppId : appIdentity.gmpAppId);
            }
        } catch (IllegalStateException e) {
            appIdentity.log().error.withArgs("Fetching Google App Id failed with exception. appId", EventLogger.safeAppId(packageName), e);
        }
        // safelistedEvents stays null unless the metadata names a string-array resource whose
        // entries all pass isValidEventName.
        appIdentity.safelistedEvents = null;
        MeasurementConfig ownerConfig = owner.config;
        d0_2.f("analytics.safelisted_events");
        // The metadata bundle may be null. The key holds an int resource id, so a missing key
        // leaves resourceId null and no list is loaded.
        BaseBundle metadata = ownerConfig.metadata();
        Integer resourceId = null;
        if (metadata == null) {
            ownerConfig.log().error.message("Failed to load metadata: Metadata bundle is null");
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = metadata.getInt("analytics.safelisted_events");
        }
        List<String> list = null;
        if (resourceId != null) {
            try {
                String[] stringArray = ((MeasurementHub) ownerConfig.hub).context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                }
            } catch (Resources.NotFoundException e) {
                ownerConfig.log().error.withArg("Failed to load string array from metadata: resource not found", e);
            }
        }
        if (list != null) {
            if (!list.isEmpty()) {
                // The list is only kept when every entry is a valid event name.
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        appIdentity.safelistedEvents = list;
                        break;
                    }
                    // One invalid name breaks the loop before the assignment, so the whole list is
                    // dropped. For example, if the second of three names fails, safelistedEvents
                    // stays null.
                    String eventName = (String) iterator.next();
                    if (!appIdentity.utils().isValidEventName("safelisted event", eventName)) {
                        break;
                    }
                }
            } else {
                appIdentity.log().notice.message("Safelisted event list is empty. Ignoring");
            }
        }
        // instantAppFlag is 1 for an instant app and 0 otherwise, including when the package
        // manager was null.
        if (packageManager != null) {
            appIdentity.instantAppFlag = InstantAppCheck.isInstantApp(appContext) ? 1 : 0;
        } else {
            appIdentity.instantAppFlag = 0;
        }
        // Identity is counted last, before the total is compared with expectedComponents.
        owner.initializedComponents.incrementAndGet();
        appIdentity.initialized = true;
        MeasurementHub.checkReady(logger);
        LogChannel info = logger.info;
        info.withArg("App measurement initialized, version", 106000L);
        MeasurementHub.checkReady(logger);
        info.message("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        // The package name comes from the identity just set up. The faster-debug hints are logged
        // only when the hub has no initAppId.
        String debugPackage = identity.currentPackageName();
        if (TextUtils.isEmpty(hub.initAppId)) {
            if (utils.isFasterDebugApp(debugPackage, config.debugApp)) {
                MeasurementHub.checkReady(logger);
                info.message("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                MeasurementHub.checkReady(logger);
                info.message("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugPackage);
            }
        }
        MeasurementHub.checkReady(logger);
        logger.debug.message("Debug-level message logging enabled");
        // A mismatch, for example 5 expected but 4 counted, is only logged. Startup continues and
        // hub.initialized is still set.
        if (hub.expectedComponents != initializedComponents.get()) {
            MeasurementHub.checkReady(logger);
            logger.error.withArgs("Not all components initialized", hub.expectedComponents, initializedComponents.get());
        }
        // From here on the hub counts as initialized. The remaining steps apply consent, check
        // whether uploads are possible and start collection.
        hub.initialized = true;
        zzdw initBundle = initParams.initBundle;
        Context hubContext = hub.context;
        long startTime = hub.startTime;
        EventManager eventManager = hub.eventManager;
        MeasurementHub.checkReady(workerThread);
        workerThread.checkOnWorkerThread();
        // The trigger receiver is registered only when zzpn.zza() holds, the TRIGGER_URIS flag is
        // on and triggerMode is 1. RECEIVER_EXPORTED lets broadcasts from outside the app reach
        // it.
        if (zzpn.zza() && config.isFlagEnabled(null, Flags.TRIGGER_URIS)) {
            MeasurementHub.checkCreated(utils);
            utils.checkOnWorkerThread();
            if (utils.triggerMode() == 1L) {
                MeasurementHub receiverHub = (MeasurementHub) utils.hub;
                utils.checkOnWorkerThread();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                TriggerReceiver receiver = new TriggerReceiver(receiverHub);
                ReceiverCompat.registerReceiver(receiverHub.context, receiver, intentFilter, Context.RECEIVER_EXPORTED);
                utils.log().debug.message("Registered app receiver");
            }
        }
        MeasurementHub.checkCreated(prefs);
        ValueHolder featureRollouts = prefs.featureRollouts;
        ValueHolder appInstanceId = prefs.appInstanceId;
        LongPreference firstOpenTime = prefs.firstOpenTime;
        // storedConsent is the consent persisted by an earlier run. Its source code decides which
        // of the branches below applies.
        StorageConsent storedConsent = prefs.consent();
        int storedSource = storedConsent.source;
        ConsentStatus adStorage = config.manifestConsent("google_analytics_default_allow_ad_storage", false);
        ConsentStatus analyticsStorage = config.manifestConsent("google_analytics_default_allow_analytics_storage", false);
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        StorageConsent consent;
        // Manifest defaults win when either storage default is set and canOverride lets source -10
        // replace the stored consent_source. That source reads as 100 when the key is absent.
        if ((adStorage != uninitialized || analyticsStorage != uninitialized) && StorageConsent.canOverride(-10, prefs.getPrefs().getInt("consent_source", 100))) {
            EnumMap<ConsentType, ConsentStatus> enumMap = new EnumMap<>(ConsentType.class);
            enumMap.put(ConsentType.AD_STORAGE, adStorage);
            enumMap.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
            consent = new StorageConsent(enumMap, -10);
        } else if (!TextUtils.isEmpty(hub.getIdentity().getGmpAppId())
                && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
            // With a GMP app id and one of the listed stored sources, a blank source -10 consent
            // is applied at once with false as the last argument. consent stays null, so the
            // stored consent is used below.
            MeasurementHub.checkStarted(eventManager);
            eventManager.applyStorageConsent(new StorageConsent(-10), startTime, false);
            consent = null;
        } else if (TextUtils.isEmpty(hub.getIdentity().getGmpAppId()) && initBundle != null && initBundle.zzg != null
                && StorageConsent.canOverride(30, prefs.getPrefs().getInt("consent_source", 100))) {
            // With no GMP app id, consent is built from the init bundle at source 30, provided
            // source 30 may override the stored source.
            consent = StorageConsent.fromBundle(30, initBundle.zzg);
            // A consent whose entries are all uninitialized is ignored.
            boolean anySet = false;
            Iterator iterator = consent.statuses.values().iterator();
            while (iterator.hasNext()) {
                if (iterator.next() != ConsentStatus.UNINITIALIZED) {
                    anySet = true;
                    break;
                }
            }
            if (!anySet) {
                consent = null;
            }
        } else {
            consent = null;
        }
        // A resolved consent is applied with true as the last argument; otherwise the event
        // manager is handed storedConsent.
        if (consent != null) {
            MeasurementHub.checkStarted(eventManager);
            eventManager.applyStorageConsent(consent, startTime, true);
        } else {
            consent = storedConsent;
        }
        MeasurementHub.checkStarted(eventManager);
        MeasurementHub managerHub = (MeasurementHub) eventManager.hub;
        // The event manager receives the initial consent before DMA consent, TCF data and
        // collection are handled.
        eventManager.setInitialConsent(consent);
        prefs.checkOnWorkerThread();
        // dmaSource is the source code of the stored dma_consent_settings string, which may be
        // absent.
        int dmaSource = DmaConsent.fromPreference(prefs.getPrefs().getString("dma_consent_settings", null)).source;
        // The ad personalization manifest default is only logged here; it is not applied.
        ConsentStatus adPersonalization = config.manifestConsent("google_analytics_default_allow_ad_personalization_signals", true);
        if (adPersonalization != uninitialized) {
            MeasurementHub.checkReady(logger);
            logger.verbose.withArg("Default ad personalization consent from Manifest", adPersonalization);
        }
        ConsentStatus adUserData = config.manifestConsent("google_analytics_default_allow_ad_user_data", true);
        // DMA consent is resolved in the same order as storage consent. A manifest ad_user_data
        // default wins at source -10; otherwise a blank source -10 consent is applied when a GMP
        // app id exists and the stored source is 0 or 30; otherwise values come from the init
        // bundle.
        if (adUserData != uninitialized && StorageConsent.canOverride(-10, dmaSource)) {
            MeasurementHub.checkStarted(eventManager);
            EnumMap<ConsentType, ConsentStatus> enumMap2 = new EnumMap<>(ConsentType.class);
            enumMap2.put(ConsentType.AD_USER_DATA, adUserData);
            eventManager.applyDmaConsent(new DmaConsent(enumMap2, -10, null, null), true);
        } else if (!TextUtils.isEmpty(hub.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
            MeasurementHub.checkStarted(eventManager);
            eventManager.applyDmaConsent(new DmaConsent(-10, null, null, null), true);
        } else {
            // Bundle-derived DMA consent is applied only when at least one of its entries is set.
            if (TextUtils.isEmpty(hub.getIdentity().getGmpAppId()) && initBundle != null && initBundle.zzg != null && StorageConsent.canOverride(30, dmaSource)) {
                DmaConsent dmaConsent = DmaConsent.fromBundle(30, initBundle.zzg);
                boolean anySet = false;
                Iterator iterator = dmaConsent.entries.values().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() != ConsentStatus.UNINITIALIZED) {
                        anySet = true;
                        break;
                    }
                }
                if (anySet) {
                    MeasurementHub.checkStarted(eventManager);
                    eventManager.applyDmaConsent(dmaConsent, true);
                }
            }
            // allow_personalized_ads is set from the init bundle only when no ad personalization
            // setting is stored yet and the bundle yields a value. It is timestamped with the
            // current wall-clock time.
            if (TextUtils.isEmpty(hub.getIdentity().getGmpAppId()) && initBundle != null && initBundle.zzg != null && prefs.adPersonalizationSetting.getValue() == null) {
                Boolean personalizedAds = DmaConsent.personalizedAds(initBundle.zzg);
                if (personalizedAds != null) {
                    MeasurementHub.checkStarted(eventManager);
                    eventManager.setUserProperty(initBundle.zze, "allow_personalized_ads", personalizedAds.toString(), false, System.currentTimeMillis());
                }
            }
        }
        Boolean tcfEnabled = config.manifestFlag("google_analytics_tcf_data_enabled");
        // TCF handling stays on unless the manifest flag is present and false; a missing flag
        // counts as enabled.
        if (tcfEnabled != null ? tcfEnabled.booleanValue() : true) {
            MeasurementHub.checkReady(logger);
            logger.debug.message("TCF client enabled.");
            MeasurementHub.checkStarted(eventManager);
            eventManager.checkOnWorkerThread();
            eventManager.log().debug.message("Register tcfPrefChangeListener.");
            // The listener and its HubTask are created once and then reused, so a repeated
            // registration passes the same listener object.
            if (eventManager.tcfListener == null) {
                eventManager.tcfTask = new HubTask(eventManager, managerHub, 1);
                TcfPreferenceListener listener = new TcfPreferenceListener();
                listener.manager = eventManager;
                eventManager.tcfListener = listener;
            }
            // The listener is registered on the default shared preferences, and TCF data is
            // refreshed straight away rather than waiting for a change.
            eventManager.prefsComponent().defaultPreferences().registerOnSharedPreferenceChangeListener(eventManager.tcfListener);
            MeasurementHub.checkStarted(eventManager);
            eventManager.refreshTcfData();
        }
        // firstOpenTime is written only while it is zero, so the first run's startTime is kept on
        // later starts. It is also reset further down when the app ids change.
        if (firstOpenTime.get() == 0L) {
            MeasurementHub.checkReady(logger);
            logger.verbose.withArg("Persisting first open", startTime);
            firstOpenTime.set(startTime);
        }
        MeasurementHub.checkStarted(eventManager);
        ReferrerClient referrerClient = eventManager.referrerClient;
        // When the referrer client is supported and connected, any pending referrer stored in
        // prefs is cleared.
        if (referrerClient.isSupported() && referrerClient.isConnected()) {
            MeasurementPrefs referrerPrefs = referrerClient.measurementHub.prefs;
            MeasurementHub.checkCreated(referrerPrefs);
            referrerPrefs.pendingReferrer.setValue(null);
        }
        // When uploading is not possible and the hub is enabled, each missing permission or
        // component is logged before the final error. A disabled hub logs none of these.
        if (!hub.canUpload()) {
            if (hub.isEnabled()) {
                MeasurementHub.checkCreated(utils);
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    MeasurementHub.checkReady(logger);
                    logger.error.message("App is missing INTERNET permission");
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    MeasurementHub.checkReady(logger);
                    logger.error.message("App is missing ACCESS_NETWORK_STATE permission");
                }
                // The receiver and job service checks are skipped for instant-app callers and when
                // the config skips service checks.
                if (!PackageWrappers.forContext(hubContext).isInstantCaller() && !config.skipsServiceChecks()) {
                    if (!MeasurementUtils.isReceiverEnabled(hubContext)) {
                        MeasurementHub.checkReady(logger);
                        logger.error.message("AppMeasurementReceiver not registered/enabled");
                    }
                    boolean serviceEnabled;
                    try {
                        // The job service counts as enabled only if its ServiceInfo exists and has
                        // enabled set. A null package manager or an unknown component counts as
                        // not enabled.
                        PackageManager servicePackageManager = hubContext.getPackageManager();
                        if (servicePackageManager != null) {
                            ServiceInfo serviceInfo = servicePackageManager.getServiceInfo(new ComponentName(hubContext, "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                            serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                        } else {
                            serviceEnabled = false;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        serviceEnabled = false;
                    }
                    if (!serviceEnabled) {
                        MeasurementHub.checkReady(logger);
                        logger.error.message("AppMeasurementService not registered/enabled");
                    }
                }
                MeasurementHub.checkReady(logger);
                logger.error.message("Uploading is not possible. App measurement disabled");
            }
        } else {
            // missingAppId is true only when both gmpAppId and admobAppId are empty, and in that
            // case the stored ids are left untouched.
            boolean missingAppId = false;
            if (TextUtils.isEmpty(hub.getIdentity().getGmpAppId())) {
                AppIdentity currentIdentity = hub.getIdentity();
                currentIdentity.checkInitialized();
                missingAppId = TextUtils.isEmpty(currentIdentity.admobAppId);
            }
            if (!missingAppId) {
                hub.checkServiceAvailability();
                String gmpAppId = hub.getIdentity().getGmpAppId();
                prefs.checkOnWorkerThread();
                String storedGmpAppId = prefs.getPrefs().getString("gmp_app_id", null);
                AppIdentity currentIdentity = hub.getIdentity();
                currentIdentity.checkInitialized();
                String admobAppId = currentIdentity.admobAppId;
                prefs.checkOnWorkerThread();
                // If either id differs from the stored pair, the measurement prefs are cleared.
                // The local store, service client, first open time and app instance id are reset
                // as well.
                if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getPrefs().getString("admob_app_id", null))) {
                    MeasurementHub.checkReady(logger);
                    logger.info.message("Rechecking which service to use due to a GMP App Id change");
                    prefs.checkOnWorkerThread();
                    prefs.checkOnWorkerThread();
                    // measurement_enabled is read before the clear and written back after it. An
                    // absent key reads as null, so it stays absent instead of becoming true.
                    Boolean measurementEnabled = prefs.getPrefs().contains("measurement_enabled") ? prefs.getPrefs().getBoolean("measurement_enabled", true) : null;
                    SharedPreferences.Editor edit2 = prefs.getPrefs().edit();
                    edit2.clear();
                    edit2.apply();
                    if (measurementEnabled != null) {
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor edit3 = prefs.getPrefs().edit();
                        edit3.putBoolean("measurement_enabled", measurementEnabled);
                        edit3.apply();
                    }
                    hub.getLocalStore().clear();
                    hub.serviceClient.disconnect();
                    hub.serviceClient.resetService();
                    firstOpenTime.set(startTime);
                    appInstanceId.setValue(null);
                }
                // The current ids are stored on every start, so the next start compares against
                // them.
                String newGmpAppId = hub.getIdentity().getGmpAppId();
                prefs.checkOnWorkerThread();
                SharedPreferences.Editor edit4 = prefs.getPrefs().edit();
                edit4.putString("gmp_app_id", newGmpAppId);
                edit4.apply();
                AppIdentity latestIdentity = hub.getIdentity();
                latestIdentity.checkInitialized();
                String newAdmobAppId = latestIdentity.admobAppId;
                prefs.checkOnWorkerThread();
                SharedPreferences.Editor edit5 = prefs.getPrefs().edit();
                edit5.putString("admob_app_id", newAdmobAppId);
                edit5.apply();
            }
            // Without analytics storage consent, the app instance id is cleared before the event
            // manager caches it.
            if (!prefs.consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                appInstanceId.setValue(null);
            }
            MeasurementHub.checkStarted(eventManager);
            eventManager.setCachedInstanceId(appInstanceId.getValue());
            MeasurementHub.checkCreated(utils);
            boolean hasRemoteConfig = false;
            // Remote Config's presence is found by loading its class. When the class is absent,
            // leftover feature rollouts are cleared with a warning.
            try {
                ((MeasurementHub) utils.hub).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                hasRemoteConfig = true;
            } catch (ClassNotFoundException e) {
                // Remote Config is not part of the app.
            }
            if (!hasRemoteConfig && !TextUtils.isEmpty(featureRollouts.getValue())) {
                MeasurementHub.checkReady(logger);
                logger.warning.message("Remote config removed with active feature rollouts");
                featureRollouts.setValue(null);
            }
            boolean stillMissingAppId = false;
            if (TextUtils.isEmpty(hub.getIdentity().getGmpAppId())) {
                AppIdentity currentIdentity = hub.getIdentity();
                currentIdentity.checkInitialized();
                stillMissingAppId = TextUtils.isEmpty(currentIdentity.admobAppId);
            }
            // The collection start steps run only when at least one app id is present.
            if (!stillMissingAppId) {
                boolean enabled = hub.isEnabled();
                SharedPreferences sharedPreferences = prefs.sharedPrefs;
                // deferred_analytics_collection is written only when it is absent (a null
                // sharedPrefs also counts as absent) and the manifest does not deactivate
                // collection. It is stored as the inverse of enabled, so a disabled hub stores
                // true.
                if (sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) {
                    Boolean deactivated = config.manifestFlag("firebase_analytics_collection_deactivated");
                    if (!(deactivated != null && deactivated.booleanValue())) {
                        prefs.setDeferredCollection(!enabled);
                    }
                }
                // Collection starts here only if the hub is enabled.
                if (enabled) {
                    MeasurementHub.checkStarted(eventManager);
                    eventManager.startCollection();
                }
                SessionTracker sessionTracker = hub.sessionTracker;
                MeasurementHub.checkStarted(sessionTracker);
                // The engagement timer is cancelled, an instance id is requested with an empty
                // AtomicReference, and a ServiceTask with code 21 carrying the default event
                // parameters is queued on the service client.
                sessionTracker.engagementTimer.cancel();
                hub.getServiceClient().requestInstanceId(new AtomicReference<>());
                ServiceClient client = hub.getServiceClient();
                Bundle bundle = prefs.defaultEventParams.toBundle();
                client.checkOnWorkerThread();
                client.checkInitialized();
                zzo appInfo = client.currentAppInfo(false);
                client.enqueue(new ServiceTask(client, appInfo, bundle, 21));
            }
        }
        // The same trigger gate as above. When it holds, trigger work for the event manager runs
        // on a new plain Thread rather than on the worker thread.
        if (zzpn.zza() && config.isFlagEnabled(null, Flags.TRIGGER_URIS)) {
            MeasurementHub.checkCreated(utils);
            utils.checkOnWorkerThread();
            if (utils.triggerMode() == 1L) {
                MeasurementHub.checkStarted(eventManager);
                WorkerTask task = new WorkerTask(0);
                task.manager = eventManager;
                new Thread(task).start();
            }
        }
        // startupFlag is set last, once every startup step above has finished.
        prefs.startupFlag.set(true);
    }

    /**
     * Each case casts target and payload to its own types. Any kind outside 0 to 28 falls to the
     * default, which passes payload as a list of triggers to an EventManager target.
     */
    @Override
    public final void run() {
        switch (kind) {
            // Delivers a completed future's outcome. An ExecutionException is unwrapped to its
            // cause when there is one, and an Error or RuntimeException from getDone goes to
            // onFailure unchanged. onSuccess is outside the try, so an exception it throws
            // propagates to the caller.
            case 0: {
                ResultCallback callback = (ResultCallback) payload;
                Object value;
                try {
                    value = FutureResults.getDone((Future) target);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onFailure(cause);
                    return;
                } catch (Error | RuntimeException e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            case 1: {
                ResultListener listener = (ResultListener) payload;
                PendingResult pending = (PendingResult) target;
                // A trusted pending result that already holds a FailedValue reports that exception
                // without calling getCompleted. Any other result, or a null stored exception, goes
                // through the normal read below.
                if (pending instanceof FailureAccess) {
                    BasePendingResult base = (BasePendingResult) pending;
                    Throwable failure = null;
                    Object stored;
                    if (base instanceof TrustedPendingResult && (stored = base.value) instanceof FailedValue) {
                        failure = ((FailedValue) stored).exception;
                    }
                    if (failure != null) {
                        listener.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    value = FutureValues.getCompleted(pending);
                } catch (ExecutionException e) {
                    listener.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    // Any other Throwable from the read, including an Error, goes to onFailure
                    // instead of being rethrown.
                    listener.onFailure(e);
                    return;
                }
                listener.onSuccess(value);
                return;
            }
            // Each observer first stores the source's current state in its value field and is then
            // notified with its own source and that state.
            case 2: {
                ArrayList observers = (ArrayList) target;
                int size = observers.size();
                // size is read once, so observers added to the list during the loop are not
                // visited.
                for (int i = 0; i < size; i++) {
                    StateObserver observer = (StateObserver) observers.get(i);
                    Object state = observer.value = ((StateSource) payload).state;
                    observer.notifyChange(observer.source, state);
                }
                return;
            }
            // Detaches the ConnectivityCallback in target from the monitor's ConnectivityManager.
            case 3: {
                ((ConnectivityMonitor) payload).connectivityManager.unregisterNetworkCallback((ConnectivityCallback) target);
                return;
            }
            // Detaches the ConnectivityReceiver in target from the monitor's context.
            case 4: {
                ((ConnectivityMonitor) payload).context.unregisterReceiver((ConnectivityReceiver) target);
                return;
            }
            case 5: {
                // tracker.finish runs in finally, so the tracker is told the task has ended even
                // when the runnable throws. The exception still propagates.
                TaskTracker tracker = (TaskTracker) target;
                try {
                    ((Runnable) payload).run();
                } finally {
                    tracker.finish();
                }
                return;
            }
            // Stores payload as the activity field of the lifecycle callbacks in target.
            case 6: {
                ((LifecycleCheckCallbacks) target).activity = payload;
                return;
            }
            // Removes the lifecycle callbacks in payload from the Application in target.
            case 7: {
                ((Application) target).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) payload);
                return;
            }
            // Calls the activity thread's stop method by reflection for the token in payload.
            case 8: {
                Object token = payload;
                Object activityThread = target;
                try {
                    // The variant that takes a reason string is used when it was found; otherwise
                    // the two-argument variant is invoked.
                    Method method = RecreateMethods.stopWithReason;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateMethods.stopWithoutReason.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with Unable to stop is
                    // rethrown. Other RuntimeExceptions, including subclasses, are dropped without
                    // a log line.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    // Checked exceptions, including InvocationTargetException from the invoke
                    // calls, and Errors are logged and then dropped.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            }
            // Completes the worker's Z from one of two sources, depending on Y.
            case 9: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) payload;
                // The check and the completion happen inside one synchronized block on X, so both
                // are done while that lock is held.
                synchronized (constraintTrackingWorker.X) {
                    if (constraintTrackingWorker.Y) {
                        constraintTrackingWorker.Z.i(new RetryResult());
                    } else {
                        constraintTrackingWorker.Z.k((PendingResult) target);
                    }
                }
                return;
            }
            // Kinds 10, 13, 14, 15, 18 and 19 share one pattern: build the TIMEOUT outcome, pass
            // it to the client with 24 and a per-kind second number, then give it to the callback.
            // Kinds 11, 17 and 20 instead pass the callback and the outcome to the client.
            case 10: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                io.flutter.plugins.firebase.auth.c_2 callback = (io.flutter.plugins.firebase.auth.c_2) payload;
                BillingOutcome result = BillingOutcomes.TIMEOUT;
                billingClient.H(24, 9, result);
                callback.f(result, zzco.zzl());
                return;
            }
            case 11: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                io.flutter.plugins.firebase.auth.c_2 callback = (io.flutter.plugins.firebase.auth.c_2) payload;
                billingClient.A(callback, BillingOutcomes.TIMEOUT, 24, null);
                return;
            }
            // Only a future that is neither done nor cancelled is cancelled, with interruption,
            // and only then does the optional follow-up runnable run. A finished or already
            // cancelled future leaves both untouched.
            case 12: {
                Future future = (Future) target;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) payload;
                    future.cancel(true);
                    zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            // Unlike kind 10, the timeout is converted by ProductMapper before it reaches the
            // handler taken from the callback.
            case 13: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                io.flutter.plugins.firebase.auth.c_2 callback = (io.flutter.plugins.firebase.auth.c_2) payload;
                BillingOutcome result = BillingOutcomes.TIMEOUT;
                billingClient.H(24, 4, result);
                ((io.flutter.plugins.inapppurchase.e_2) callback.b).a(ProductMapper.fromBillingResult(result));
                return;
            }
            case 14: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                io.flutter.plugins.firebase.auth.c_2 callback = (io.flutter.plugins.firebase.auth.c_2) payload;
                BillingOutcome result = BillingOutcomes.TIMEOUT;
                billingClient.H(24, 11, result);
                callback.e(result, null);
                return;
            }
            case 15: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                MultiCallback multiCallback = (MultiCallback) payload;
                BillingOutcome result = BillingOutcomes.TIMEOUT;
                billingClient.H(24, 7, result);
                // A new empty list goes with the timeout, so the callback receives an empty
                // product list rather than null.
                multiCallback.onProductDetails(result, new ArrayList<>());
                return;
            }
            // Passes the outcome in payload to the purchases listener with a null purchase list.
            case 16: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                BillingOutcome result = (BillingOutcome) payload;
                // If no listener is set, the update is dropped after a log line.
                if (billingClient.e.c != null) {
                    ((PurchasesListener) billingClient.e.c).onPurchasesUpdated(result, null);
                } else {
                    zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 17: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                i0_2 callback = (i0_2) payload;
                billingClient.G(callback, BillingOutcomes.TIMEOUT, 24, null);
                return;
            }
            case 18: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                io.flutter.plugins.firebase.auth.c_2 callback = (io.flutter.plugins.firebase.auth.c_2) payload;
                BillingOutcome result = BillingOutcomes.TIMEOUT;
                billingClient.H(24, 3, result);
                callback.c(result);
                return;
            }
            case 19: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                i0_2 callback = (i0_2) payload;
                BillingOutcome result = BillingOutcomes.TIMEOUT;
                billingClient.H(24, 13, result);
                callback.d(result);
                return;
            }
            case 20: {
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                io.flutter.plugins.firebase.auth.c_2 callback = (io.flutter.plugins.firebase.auth.c_2) payload;
                billingClient.C(callback, BillingOutcomes.TIMEOUT, 24, null);
                return;
            }
            // Kinds 21 to 23 forward payload to a single method on the target.
            case 21: {
                ((t0_2) target).a((FirebaseAuth) payload);
                return;
            }
            case 22: {
                ((VerificationCallbacks) target).onVerificationFailed((VerificationException) payload);
                return;
            }
            case 23: {
                ((io.flutter.plugins.firebase.auth.a_2) target).a((FirebaseAuth) payload);
                return;
            }
            // Copies the input future's outcome into the chained future's completer. A value is
            // set, a cancellation cancels the chained future without interruption, and an
            // execution failure sets its cause.
            case 24: {
                try {
                    CompletableBase future = (ChainedFuture) payload;
                    Object value = FutureResults.getUninterruptibly((PendingResult) target);
                    Completer completer = future.completer;
                    // A null completer means the value is not recorded. Whatever path is taken,
                    // inputFuture is cleared in finally, even when another exception propagates.
                    if (completer != null) {
                        completer.set(value);
                    }
                } catch (CancellationException e) {
                    ((ChainedFuture) payload).cancel(false);
                } catch (ExecutionException e) {
                    CompletableBase future = (ChainedFuture) payload;
                    Throwable cause = e.getCause();
                    Completer completer = future.completer;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((ChainedFuture) payload).inputFuture = null;
                }
                return;
            }
            // On the main thread the task reposts itself to the component's scheduler and does
            // nothing more; it runs off the main thread later.
            case 25: {
                WorkerComponent component = (WorkerComponent) target;
                component.verifyThread();
                if (ThreadChecks.isMainThread()) {
                    component.scheduler().post(this);
                } else {
                    DelayedTask task = (DelayedTask) payload;
                    // scheduledTime is zeroed before execute(), so a task scheduled at 1500 runs
                    // once and a repeat of this dispatch sees 0 and skips it.
                    boolean scheduled = task.scheduledTime != 0L;
                    task.scheduledTime = 0L;
                    if (scheduled) {
                        task.execute();
                    }
                }
                return;
            }
            // Queries the referrer service on the worker thread, with the connection's package
            // name in a bundle.
            case 26: {
                ReferrerConnection connection = (ReferrerConnection) payload;
                ReferrerClient client = connection.client;
                String packageName = connection.packageName;
                zzbz service = (zzbz) target;
                MeasurementHub hub = client.measurementHub;
                WorkerThread workerThread = hub.workerThread;
                EventLogger logger = hub.logger;
                MeasurementHub.checkReady(workerThread);
                workerThread.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                try {
                    // A null response or any Exception from the service is logged rather than
                    // propagated, and the worker thread is checked again afterwards.
                    if (service.zza(bundle) == null) {
                        MeasurementHub.checkReady(logger);
                        logger.error.message("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementHub.checkReady(logger);
                    logger.error.withArg("Exception occurred while retrieving the Install Referrer", e.getMessage());
                }
                WorkerThread workerThread2 = hub.workerThread;
                MeasurementHub.checkReady(workerThread2);
                workerThread2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Kind 27 runs the full hub initialization.
            case 27: {
                initialize();
                return;
            }
            // The engine is made to run before the conditional property is handled.
            case 28: {
                MeasurementEngine engine = ((MeasurementService) payload).engine;
                engine.ensureRunning();
                zzae property = (zzae) target;
                // The branch depends on whether property.c.zza() is null: if it is, the property
                // is removed, otherwise it is updated. Either way nothing happens when
                // buildAppInfo returns null for the app id.
                if (property.c.zza() == null) {
                    String appId = property.a;
                    d0_2.j(appId);
                    zzo appInfo = engine.buildAppInfo(appId);
                    if (appInfo != null) {
                        engine.removeConditional(property, appInfo);
                    }
                } else {
                    String appId = property.a;
                    d0_2.j(appId);
                    zzo appInfo = engine.buildAppInfo(appId);
                    if (appInfo != null) {
                        engine.updateConditional(property, appInfo);
                    }
                }
                return;
            }
            // Target must be an EventManager and payload a List.
            default: {
                ((EventManager) target).handleTriggers((List) payload);
                return;
            }
        }
    }

    /**
     * Kind 0 prints the simple class name and the payload. Kind 1 adds the listener as a new tail
     * node of the toStringHelper chain. Every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return DispatchTask.class.getSimpleName() + "," + payload;
            case 1: {
                ValueHolder helper = StringHelpers.toStringHelper(this);
                ResultListener listener = (ResultListener) payload;
                // The new node is linked after the current tail and then becomes the tail, so the
                // listener appears last in the helper's output.
                LinkNode node = new LinkNode(10);
                ((LinkNode) helper.tail).next = node;
                helper.tail = node;
                node.value = listener;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
