/*
 * Robolectric tests that build DispatchTask from a numeric kind and its operands, run it directly
 * or on a hub's worker thread, and check what each kind does to callbacks, futures, Android
 * registrations and the measurement hub. Outcomes are collected in got, through Rec or lambdas, so
 * the tests can check their order. Hub tests go through startedHub, which stores prefs, grants the
 * network permissions, declares the receiver and job service, then runs kind 27 on the worker
 * thread.
 */
package app.analytics.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.dispatch.MultiCallback;

import auth.VerificationCallbacks;

import billingresults.BillingOutcome;
import billingresults.BillingOutcomes;

import cb.h_2;
import cb.m_2;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.measurement.internal.UserAttribute;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;
import com.google.firebase.auth.FirebaseAuth;

import completion.Completer;

import connectivity.ConnectivityMonitor;
import connectivity.ConnectivityReceiver;

import errors.VerificationException;

import executors.TaskTracker;

import futures.BasePendingResult;
import futures.TrustedPendingResult;

import io.flutter.plugins.firebase.auth.c_2;
import io.flutter.plugins.firebase.auth.t0_2;
import io.flutter.plugins.inapppurchase.i0_2;
import io.flutter.plugins.inapppurchase.j0_2;
import io.flutter.plugins.inapppurchase.o_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import observers.StateObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import receivers.ConnectivityCallback;
import receivers.StateSource;
import receivers.TriggerReceiver;

import recreate.LifecycleCheckCallbacks;

import work.RetryResult;

import worker.ConsentType;
import worker.DelayedTask;
import worker.InitParams;
import worker.MeasurementEngine;
import worker.MeasurementHub;
import worker.MeasurementService;
import worker.ReferrerClient;
import worker.ReferrerConnection;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * JUnit makes a new instance for each test, so got starts empty every time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    /**
     * Puts either outcome into got, so a test sees successes and failures in the order they
     * arrived; the fixed toString lets the task's own toString be checked.
     */
    private final class Rec implements ResultCallback {
        @Override
        public void onSuccess(Object value) {
            got.add(value);
        }

        @Override
        public void onFailure(Throwable failure) {
            got.add(failure);
        }

        @Override
        public String toString() {
            return "rec";
        }
    }

    // Runs the task on the hub's worker thread; a throw comes back as the cause.
    private static Throwable onWorker(MeasurementHub hub, Runnable task) throws InterruptedException {
        try {
            // get waits for the task, so later assertions see its effects; the executor wraps
            // anything the task throws in ExecutionException.
            hub.workerThread.post(task).get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void doneFutureReachesCallback() {
        IOException cause = new IOException();
        new DispatchTask(0, CompletableFuture.completedFuture("v"), new Rec()).run();
        new DispatchTask(0, CompletableFuture.failedFuture(cause), new Rec()).run();
        assertEquals(List.of("v", cause), got);
    }

    @Test
    public void pendingResultReportsStoredFailureThenValue() {
        IOException cause = new IOException();
        TrustedPendingResult failed = new TrustedPendingResult();
        failed.setException(cause);
        BasePendingResult done = new BasePendingResult();
        done.set("v");
        new DispatchTask(1, failed, new Rec()).run();
        new DispatchTask(1, done, new Rec()).run();
        assertEquals(List.of(cause, "v"), got);
    }

    @Test
    public void unfinishedOrCancelledResultsReportFailures() {
        new DispatchTask(0, new FutureTask<>(() -> "v"), new Rec()).run();
        BasePendingResult cancelled = new BasePendingResult();
        cancelled.cancel(true);
        new DispatchTask(1, cancelled, new Rec()).run();
        assertTrue(got.get(0) instanceof IllegalStateException);
        assertTrue(got.get(1) instanceof CancellationException);
    }

    @Test
    public void chainedFutureCompleterGetsOutcome() throws Exception {
        IOException cause = new IOException();
        BasePendingResult value = new BasePendingResult();
        value.set("v");
        BasePendingResult failed = new BasePendingResult();
        failed.setException(cause);
        BasePendingResult cancelled = new BasePendingResult();
        cancelled.cancel(false);
        List<CompletableFuture<Object>> outputs = new ArrayList<>();
        for (BasePendingResult input : List.of(value, failed, cancelled)) {
            ChainedFuture chained = new ChainedFuture(input, new Completer());
            new DispatchTask(24, input, chained).run();
            assertNull(chained.inputFuture);
            outputs.add(chained.completer.future);
        }
        assertEquals("v", outputs.get(0).get());
        assertSame(cause, assertThrows(ExecutionException.class, outputs.get(1)::get).getCause());
        assertTrue(outputs.get(2).isCancelled());
    }

    @Test
    public void observersGetState() {
        StateSource source = new StateSource();
        source.state = "on";
        StateObserver observer = new StateObserver("src", (from, state) -> got.add(from + "=" + state));
        new DispatchTask(2, new ArrayList<>(List.of(observer)), source).run();
        assertEquals("on", observer.value);
        assertEquals(List.of("src=on"), got);
    }

    @Test
    public void networkCallbackAndReceiverUnregistered() {
        ConnectivityMonitor monitor = new ConnectivityMonitor(app);
        ConnectivityCallback callback = new ConnectivityCallback();
        monitor.connectivityManager.registerDefaultNetworkCallback(callback);
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        app.registerReceiver(receiver, new IntentFilter("net"));
        new DispatchTask(3, callback, monitor).run();
        new DispatchTask(4, receiver, monitor).run();
        assertFalse(shadowOf(monitor.connectivityManager).getNetworkCallbacks().contains(callback));
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("net")));
    }

    @Test
    public void trackerFinishesEvenWhenRunnableThrows() {
        TaskTracker tracker = new TaskTracker();
        assertThrows(IllegalStateException.class, () -> new DispatchTask(5, tracker, (Runnable) () -> {
            throw new IllegalStateException();
        }).run());
        assertEquals(0, tracker.finished.getCount());
    }

    @Test
    public void lifecycleCallbacksGetActivityAndAreUnregistered() {
        LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new DispatchTask(6, callbacks, activity).run();
        app.registerActivityLifecycleCallbacks(callbacks);
        new DispatchTask(7, app, callbacks).run();
        assertSame(activity, callbacks.activity);
        assertFalse(((List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")).contains(callbacks));
    }

    @Test
    public void activityStoppedForRecreation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        new DispatchTask(8, thread, ReflectionHelpers.getField(activity, "mToken")).run();
        assertTrue((Boolean) ReflectionHelpers.getField(activity, "mStopped"));
    }

    @Test
    public void retryWhenAskedElseResultPassedOn() {
        BasePendingResult result = new BasePendingResult();
        ConstraintTrackingWorker retrying = new ConstraintTrackingWorker();
        retrying.Y = true;
        ConstraintTrackingWorker passing = new ConstraintTrackingWorker();
        new DispatchTask(9, result, retrying).run();
        new DispatchTask(9, result, passing).run();
        assertTrue(retrying.Z.value instanceof RetryResult);
        assertSame(result, passing.Z.source);
    }

    @Test
    public void timedOutBillingRequestsReportTimeout() {
        a_2 client = new a_2();
        c_2 callback = new c_2(null, 0);
        new DispatchTask(10, client, callback).run();
        assertSame(BillingOutcomes.TIMEOUT, callback.result);
        i0_2 listener = new i0_2();
        new DispatchTask(17, client, listener).run();
        assertSame(BillingOutcomes.TIMEOUT, listener.result);
        c_2 reply = new c_2((io.flutter.plugins.inapppurchase.e_2) got::add, 0);
        new DispatchTask(client, reply, null).run();
        assertEquals(Long.valueOf(-3), ((o_2) got.get(0)).a);
        // Kind 15 goes through MultiCallback's product details path with an empty list.
        new DispatchTask(15, client, new MultiCallback(0, new j0_2(), (io.flutter.plugins.inapppurchase.e_2) got::add)).run();
        assertEquals(2, got.size());
        assertEquals(4, client.events.size());
    }

    @Test
    public void unfinishedTaskCancelledThenFollowUpRuns() {
        FutureTask<Object> task = new FutureTask<>(() -> "v");
        new DispatchTask(12, task, (Runnable) () -> got.add("after")).run();
        assertTrue(task.isCancelled());
        assertEquals(List.of("after"), got);
    }

    @Test
    public void purchasesUpdateReachesListener() {
        a_2 client = new a_2();
        BillingOutcome result = new BillingOutcome(0, "");
        new DispatchTask(16, client, result).run();
        client.e.c = (listeners.PurchasesListener) (r, purchases) -> got.add(r);
        new DispatchTask(16, client, result).run();
        assertEquals(List.of(result), got);
    }

    @Test
    public void authListenersAndVerificationFailureGetTheirValues() {
        FirebaseAuth auth = FirebaseAuth.getInstance(h_2.j(app, new m_2("id", "key", null, null, null, null, "p"), "analytics"));
        t0_2 state = new t0_2();
        io.flutter.plugins.firebase.auth.a_2 token = new io.flutter.plugins.firebase.auth.a_2();
        new DispatchTask(21, state, auth).run();
        new DispatchTask(23, token, auth).run();
        c_2 callback = new c_2(null, 0);
        VerificationException failure = new VerificationException("bad");
        new DispatchTask(22, new VerificationCallbacks(callback), failure).run();
        assertSame(auth, state.auth);
        assertSame(auth, token.auth);
        assertSame(failure, callback.result);
    }

    @Test
    public void delayedTaskRunsOnceOffMainThread() throws Exception {
        MeasurementHub hub = new MeasurementHub(app);
        DelayedTask task = new DelayedTask();
        task.action = () -> got.add(Thread.currentThread().getName());
        task.scheduledTime = 1L;
        DispatchTask runner = new DispatchTask(25, hub.eventManager, task);
        runner.run();
        onWorker(hub, () -> { });
        onWorker(hub, runner);
        assertEquals(List.of("Measurement Worker"), got);
    }

    @Test
    public void referrerAskedThenClientSideCallRefused() throws Exception {
        MeasurementHub hub = new MeasurementHub(app);
        ReferrerConnection connection = new ReferrerConnection(new ReferrerClient(hub), "pkg");
        Throwable thrown = onWorker(hub, new DispatchTask(connection, request -> {
            got.add(request.getString("package_name"));
            return null;
        }, connection));
        assertEquals(List.of("pkg"), got);
        assertEquals("Unexpected call on client side", thrown.getMessage());
    }

    private MeasurementHub startedHub() throws Exception {
        // Starts with no prefs added beyond what this application already stored.
        return startedHub(app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0).edit());
    }

    // Starts a hub with the given prefs already stored.
    private MeasurementHub startedHub(SharedPreferences.Editor stored) throws Exception {
        // commit writes synchronously, so the start reads these values.
        stored.commit();
        // Grants the permissions and declares the receiver and job service that
        // MeasurementHub.canUpload checks.
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addReceiverIfNotPresent(new ComponentName(app, "com.google.android.gms.measurement.AppMeasurementReceiver"));
        packages.addServiceIfNotPresent(new ComponentName(app, "com.google.android.gms.measurement.AppMeasurementJobService"));
        MeasurementHub hub = new MeasurementHub(app);
        // The start stores this id as admob_app_id, as firstStartInitializesHub checks.
        hub.initAppId = "ca-app-pub-1~2";
        hub.origin = "am";
        Bundle defaults = new Bundle();
        // These defaults deny analytics storage, and firstStartInitializesHub finds that denial in
        // the stored consent.
        defaults.putString("analytics_storage", "denied");
        defaults.putString("ad_user_data", "granted");
        // A null from onWorker means the start threw nothing.
        assertNull(onWorker(hub, new DispatchTask(27, new InitParams(1L, new zzdw("app", defaults)), hub)));
        return hub;
    }

    @Test
    public void firstStartInitializesHub() throws Exception {
        // The two counters match once every registered or started component is initialized.
        // first_open_time equals the hub's startTime, and two service calls wait in pending
        // because no service is bound.
        MeasurementHub hub = startedHub();
        SharedPreferences prefs = hub.prefs.sharedPrefs;
        assertTrue(hub.initialized && hub.prefs.startupFlag.get());
        assertEquals(hub.expectedComponents, hub.initializedComponents.get());
        assertEquals(app.getPackageName(), hub.identity.packageName);
        assertTrue(prefs.getBoolean("has_been_opened", false));
        assertEquals(hub.startTime, prefs.getLong("first_open_time", 0));
        assertFalse(hub.prefs.consent().isGranted(ConsentType.ANALYTICS_STORAGE));
        assertEquals("30;UUG", prefs.getString("dma_consent_settings", null));
        assertEquals("ca-app-pub-1~2", prefs.getString("admob_app_id", null));
        assertTrue(prefs.getBoolean("deferred_analytics_collection", false));
        assertEquals(2, hub.serviceClient.pending.size());
    }

    @Test
    public void secondStartRefused() throws Exception {
        // The second start fails in WorkerComponent.initialize, and onWorker returns the exception
        // so its message can be checked.
        MeasurementHub hub = startedHub();
        Throwable thrown = onWorker(hub, new DispatchTask(27, new InitParams(1L, null), hub));
        assertEquals("Can't initialize twice", thrown.getMessage());
    }

    private boolean triggerReceiverRegistered() {
        // Searches Robolectric's registered receivers for a TriggerReceiver.
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(wrapper -> wrapper.getBroadcastReceiver() instanceof TriggerReceiver);
    }

    @Test
    public void triggerSwitchRegistersReceiverThatHandsTriggersOn() throws Exception {
        // Without zzpn.enabled a start registers no trigger receiver; with it, the receiver is
        // registered and logged under "FA".
        startedHub();
        assertFalse(triggerReceiverRegistered());
        zzpn.enabled = true;
        try {
            MeasurementHub hub = startedHub();
            assertTrue(triggerReceiverRegistered());
            assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.equals("Registered app receiver")));
            app.sendBroadcast(new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
            // The broadcast is delivered on the main looper, but the triggers then reach the event
            // manager from the worker thread, so the loop polls up to 50 times at 100 ms, about
            // five seconds.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 50 && hub.eventManager.handledTriggers.isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertEquals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE", ((Intent) hub.eventManager.handledTriggers.get(0)).getAction());
        } finally {
            // zzpn.enabled is static, so it is reset even after a failure, keeping it off for the
            // other tests.
            zzpn.enabled = false;
        }
    }

    @Test
    public void storedConsentOfHigherPrecedenceIsKept() throws Exception {
        // Stored source 0 has top precedence: canOverride(source, 0) holds only for sources of 0
        // or lower, so the start's denying defaults leave the stored grant in place, and the event
        // manager's initial consent matches it.
        MeasurementHub hub = startedHub(app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0).edit()
                .putInt("consent_source", 0).putString("consent_settings", "GGU"));
        assertTrue(hub.prefs.consent().isGranted(ConsentType.ANALYTICS_STORAGE));
        assertEquals(hub.prefs.consent().statuses, hub.eventManager.initialConsent.statuses);
    }

    @Test
    public void appIdChangeClearsPrefsButMeasurementEnabled() throws Exception {
        // The stored AdMob id "old" differs from the init id, so the start clears the prefs:
        // has_been_opened is gone and first_open_time moves from 5 to startTime, yet
        // measurement_enabled false survives.
        MeasurementHub hub = startedHub(app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0).edit()
                .putString("admob_app_id", "old").putBoolean("measurement_enabled", false).putLong("first_open_time", 5L));
        SharedPreferences prefs = hub.prefs.sharedPrefs;
        assertFalse(prefs.contains("has_been_opened"));
        assertFalse(prefs.getBoolean("measurement_enabled", true));
        assertEquals(hub.startTime, prefs.getLong("first_open_time", 0));
        assertEquals("ca-app-pub-1~2", prefs.getString("admob_app_id", null));
    }

    @Test
    public void conditionalPropertyUpdatedThenRemoved() {
        MeasurementEngine engine = new MeasurementEngine();
        engine.running = true;
        engine.apps.put("app", new zzo("app"));
        MeasurementService service = new MeasurementService(engine);
        zzae set = new zzae("app", new UserAttribute("p", "v"));
        new DispatchTask(28, set, service).run();
        assertSame(set, engine.conditionals.get("app/p"));
        new DispatchTask(28, new zzae("app", new UserAttribute("p", null)), service).run();
        assertTrue(engine.conditionals.isEmpty());
    }

    @Test
    public void triggersHandedToEventManagerAndToStringShowsPayload() {
        MeasurementHub hub = new MeasurementHub(app);
        new DispatchTask(29, hub.eventManager, List.of("t")).run();
        assertEquals(List.of("t"), hub.eventManager.handledTriggers);
        assertEquals("DispatchTask,p", new DispatchTask(0, null, "p").toString());
        assertEquals("DispatchTask{rec}", new DispatchTask(1, null, new Rec()).toString());
    }
}
