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

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.dispatch.MultiCallback;

import auth.VerificationCallbacks;

import billing.BillingResult;

import billingresults.BillingOutcome;
import billingresults.BillingOutcomes;

import cb.h_2;
import cb.m_2;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.measurement.zzdw;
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
import futures.ResultListener;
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
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import receivers.ConnectivityCallback;
import receivers.StateSource;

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
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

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
            hub.workerThread.post(task).get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void a0DoneFutureReachesCallback() {
        IOException cause = new IOException();
        new DispatchTask(0, CompletableFuture.completedFuture("v"), new Rec()).run();
        new DispatchTask(0, CompletableFuture.failedFuture(cause), new Rec()).run();
        assertEquals(List.of("v", cause), got);
    }

    @Test
    public void a1PendingResultStoredFailureThenValue() {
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
    public void a24ChainedFutureCompleterGetsOutcome() throws Exception {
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
    public void a2ObserversGetState() {
        StateSource source = new StateSource();
        source.state = "on";
        StateObserver observer = new StateObserver("src", (from, state) -> got.add(from + "=" + state));
        new DispatchTask(2, new ArrayList<>(List.of(observer)), source).run();
        assertEquals("on", observer.value);
        assertEquals(List.of("src=on"), got);
    }

    @Test
    public void a3a4NetworkCallbackAndReceiverUnregistered() {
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
    public void a5TrackerFinishesEvenWhenRunnableThrows() {
        TaskTracker tracker = new TaskTracker();
        assertThrows(IllegalStateException.class, () -> new DispatchTask(5, tracker, (Runnable) () -> {
            throw new IllegalStateException();
        }).run());
        assertEquals(0, tracker.finished.getCount());
    }

    @Test
    public void a6a7LifecycleCallbacksGetActivityAndAreUnregistered() {
        LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new DispatchTask(6, callbacks, activity).run();
        app.registerActivityLifecycleCallbacks(callbacks);
        new DispatchTask(7, app, callbacks).run();
        assertSame(activity, callbacks.activity);
        assertFalse(((List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")).contains(callbacks));
    }

    @Test
    public void a8ActivityStoppedForRecreation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        new DispatchTask(8, thread, ReflectionHelpers.getField(activity, "mToken")).run();
        assertTrue((Boolean) ReflectionHelpers.getField(activity, "mStopped"));
    }
}
