/*
 * Builds the measurement components around one app context and one worker thread. The constructor
 * creates utilities, prefs, identity, result sender, service client, controller and deferred-task
 * host, handing several of them this host, then sets the initialized flag on the four that extend
 * l_2. The worker executor's thread factory records the thread it makes, and checkOnWorkerThread
 * compares the caller against it. The static checks throw IllegalStateException when the given
 * component is null.
 */
package app.worker;

import android.content.Context;

import androidx.fragment.app.l_2;

import java.time.Clock;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement hub: the app context, its components and the worker thread they run on.
 */
public final class MeasurementHost {
    public final Context context;
    public final Clock clock = Clock.systemUTC();
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementUtils utils;
    public final MeasurementPrefs prefs;
    public final AppIdentity identity;
    public final ResultSender sender;
    public final ServiceClient client;
    public final MeasurementController controller;
    public final DeferredTaskHost deferred;
    private volatile Thread workerThread;
    /**
     * The factory stores each thread it creates, and a single-thread executor makes its thread
     * only on first use, so until a task is submitted workerThread is null and checkOnWorkerThread
     * fails from every thread.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor(task -> workerThread = new Thread(task, "Measurement Worker"));

    public MeasurementHost(Context context) {
        this.context = context;
        utils = new MeasurementUtils(context);
        // Order matters: identity reads prefs, so prefs must be built first, and these components
        // receive the host before its constructor has finished.
        prefs = new MeasurementPrefs(this);
        identity = new AppIdentity(prefs);
        sender = new ResultSender(log);
        client = new ServiceClient(this);
        controller = new MeasurementController(this);
        deferred = new DeferredTaskHost(this);
        // Only these l_2 components get the flag set; utils, identity and sender are plain classes
        // without it.
        for (l_2 component : new l_2[]{prefs, client, controller, deferred}) {
            component.initialized = true;
        }
    }

    public AppIdentity appIdentity() {
        return identity;
    }

    public ServiceClient serviceClient() {
        return client;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public static void checkSender(ResultSender sender) {
        checkCreated(sender);
    }

    public static void checkLog(MeasurementLog log) {
        checkCreated(log);
    }

    public static void checkController(MeasurementController controller) {
        checkCreated(controller);
    }

    private static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
