/*
 * Checks DispatchTask, a Runnable whose int type chooses what it does with a target and an
 * argument, along with a few helpers it drives. Tests build tasks with t(...) and either run them
 * on the test thread or hand them to the host's worker executor through onWorker. They then assert
 * on the state of MeasurementHost h, on records appended to got, or on Task results. Work that
 * ends in a main-looper post, such as Task listeners, Messenger handlers and loader delivery, is
 * checked after idle() drains the Robolectric main looper.
 */
package app.worker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import androidx.lifecycle.e0_2;
import androidx.media3.session.legacy.MediaSessionCompat;

import auth.TokenRefresher;
import barcode.BarcodeProcessor;
import browser.BrowserSessionState;
import cb.h_2;
import com.google.android.gms.internal.atv_ads_framework.zzad;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzfo;
import com.google.android.gms.internal.mlkit_vision_barcode.*;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import concurrent.SerialExecutor;
import concurrent.WorkerState;
import content.AsyncLoader;
import coroutines.*;
import dispatch.BoundedDispatcher;
import dynamite.InterceptorProxy;
import fonts.FontLoadHandler;
import function.Sink;
import ipc.*;
import loader.LoadTask;
import loader.TaskStatus;
import mediaservice.BrowserServiceImpl;
import mlcommon.TrackedReference;
import model.WorkRecord;
import scheduling.DelayedScheduler;
import serial.ThreadConfinedRunner;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * JUnit builds a new instance for each test, so app, h, got and api start fresh every time.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final MeasurementHost h = new MeasurementHost(app);
    final List<Object> got = new ArrayList<>();
    /**
     * Fake measurement service. It records a screen as name@package and a DMA consent as its
     * settings string, and tests compare got against those forms.
     */
    final MeasurementServiceApi api = new MeasurementServiceApi() {
        public void setCurrentScreen(long id, String name, String cls, String pkg) {
            got.add(name + "@" + pkg);
        }

        public void setDmaConsent(String settings, String pkg) {
            got.add(settings);
        }
    };

    static DispatchTask t(int type, Object target, Object argument) {
        return new DispatchTask(type, target, argument);
    }

    /**
     * Submits the task to the host's worker and blocks until it finishes. An exception thrown by
     * the task comes back wrapped in an ExecutionException.
     */
    void onWorker(Runnable task) throws Exception {
        h.worker.submit(task).get();
    }

    /**
     * Runs everything queued on the Robolectric main looper, where posted callbacks land.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newAppIdResetsSessionOnlyOnChange() {
        t(0, h.controller, "a").run();
        h.prefs.sessionId.set(7);
        // Repeating id a keeps the session id at 7, so the session is reset only when the id
        // changes. Switching to b caches b and sets the session id back to 0.
        t(0, h.controller, "a").run();
        assertEquals(7, h.prefs.sessionId.get());
        t(0, h.controller, "b").run();
        assertEquals("b", h.identity.cachedId);
        assertEquals(0, h.prefs.sessionId.get());
    }

    @Test
    public void sessionIdSentOrNullWithoutConsentOrSession() {
        // Records the long under key r, or null when the task hands back no bundle.
        zzdo receiver = b -> got.add(b == null ? null : b.getLong("r"));
        h.prefs.sessionId.set(5);
        h.prefs.lastActivity.set(System.currentTimeMillis());
        // There are three runs. Session 5 with activity just now gives 5. Denying analytics
        // storage gives null. Clearing the denial but setting last activity to 0 still gives null.
        t(1, h.controller, receiver).run();
        h.prefs.consent().denied.add(ConsentType.ANALYTICS_STORAGE);
        t(1, h.controller, receiver).run();
        h.prefs.consent().denied.clear();
        h.prefs.lastActivity.set(0);
        t(1, h.controller, receiver).run();
        assertEquals(Arrays.asList(5L, null, null), got);
    }

    @Test
    public void measurementEnabledIsStored() {
        // Type 2 sets the controller flag and also persists it under measurement_enabled.
        t(2, h.controller, true).run();
        assertEquals(Boolean.TRUE, h.controller.enabled);
        assertTrue(h.prefs.prefs().getBoolean("measurement_enabled", false));
    }

    @Test
    public void dmaConsentStoredAndSentByPrecedence() throws Exception {
        h.client.service = api;
        // The first consent, value 20 with g, is stored as 20;g and sent. The later one with 30 is
        // neither stored nor sent, so got ends with a single entry.
        onWorker(t(3, h.controller, new DmaConsent(20, "g")));
        onWorker(t(3, h.controller, new DmaConsent(30, "d")));
        assertEquals("20;g", h.prefs.prefs().getString("dma_consent_settings", null));
        assertEquals(List.of("20;g"), got);
    }

    @Test
    public void eventInterceptorSetOnlyOnce() throws Exception {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(h);
        InterceptorProxy proxy = new InterceptorProxy();
        onWorker(t(4, proxy, service));
        assertSame(proxy, h.controller.interceptor);
        // A second interceptor is refused. The refusal's message arrives as the cause of the
        // ExecutionException raised by onWorker.
        ExecutionException e = assertThrows(ExecutionException.class, () -> onWorker(t(4, new InterceptorProxy(), service)));
        assertEquals("EventInterceptor already set.", e.getCause().getMessage());
    }

    @Test
    public void currentScreenSentOnlyToBoundService() {
        // With no service bound, the screen is dropped and a failure is logged under FA. After api
        // is assigned, the same task sends Main@package.
        t(5, new ScreenInfo(1, "Main", "A"), h.client).run();
        assertEquals("Failed to send current screen to service", ShadowLog.getLogsForTag("FA").get(0).msg);
        h.client.service = api;
        t(5, new ScreenInfo(1, "Main", "A"), h.client).run();
        assertEquals(List.of("Main@" + app.getPackageName()), got);
    }

    @Test
    public void onlyFirstDisconnectClearsServiceAndRebinds() throws Exception {
        h.client.service = api;
        h.client.handler.onServiceDisconnected(new ComponentName(app, "S"));
        // Two disconnect callbacks arrive, yet afterwards the service is cleared and exactly one
        // connection is bound again, so the second callback changes nothing.
        h.client.handler.onServiceDisconnected(new ComponentName(app, "S"));
        onWorker(() -> { });
        assertNull(h.client.service);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void deferredTasksRunInOrder() throws Exception {
        // One task is already pending. Type 7 runs it before its own argument and leaves the
        // pending list empty.
        h.deferred.pendingTasks = new ArrayList<>(List.<Runnable>of(() -> got.add(1)));
        onWorker(t(7, h.deferred, (Runnable) () -> got.add(2)));
        assertEquals(List.of(1, 2), got);
        assertTrue(h.deferred.pendingTasks.isEmpty());
    }

    @Test
    public void tokenRefreshOnlyWhenSignedIn() {
        FirebaseAuth auth = FirebaseAuth.getInstance(h_2.j(app, null, "signed-in-app"));
        TokenRefresher refresher = new TokenRefresher("signed-in-app");
        // With no user set, running the refresher makes no token request.
        new DispatchTask(refresher, "signed-in-app").run();
        assertNull(auth.tokenRequest);
        auth.f = new FirebaseUser("u");
        // Once a user is set, a token request is made. Failing it and draining the main looper
        // delivers the failure, which the refresher counts once.
        new DispatchTask(refresher, "signed-in-app").run();
        auth.tokenRequest.setException(new Exception("offline"));
        idle();
        assertEquals(1, refresher.failures);
    }

    @Test
    public void resumableTaskCompletesWithOutcome() {
        ResumableTask task = new ResumableTask();
        TaskOutcome outcome = new TaskOutcome("v", null);
        // Type 9 gives the task the very same outcome object.
        t(9, outcome, task).run();
        assertSame(outcome, task.outcome);
    }

    @Test
    public void browserSessionTokenSetAndExtrasGetSessionBinder() {
        BrowserServiceImpl service = new BrowserServiceImpl();
        BrowserSessionState state = new BrowserSessionState(service);
        Bundle extras = new Bundle();
        state.pendingExtras.add(extras);
        Binder binder = new Binder();
        MediaSession.Token token = new MediaSession(app, "s").getSessionToken();
        // The compat token wraps the platform token and a binder supplier. Type 10 puts that
        // binder into each pending extras bundle under extra_session_binder, clears the pending
        // list, and gives the service the platform token.
        t(10, new MediaSessionCompat.Token(token, () -> binder), state).run();
        assertSame(binder, extras.getBinder("extra_session_binder"));
        assertTrue(state.pendingExtras.isEmpty());
        assertSame(token, service.getSessionToken());
    }

    @Test
    public void serialExecutorRunsQueueInOrderPastFailures() {
        List<Runnable> started = new ArrayList<>();
        // The delegate only records the worker it is asked to start, so the test decides when the
        // queue drains.
        SerialExecutor executor = new SerialExecutor(started::add);
        executor.execute(() -> got.add(started.get(0).toString()));
        executor.execute(() -> { throw new IllegalStateException(); });
        executor.execute(() -> got.add(2));
        // Three executes started just one worker, and running it drains all three in order. The
        // thrown exception does not stop the third task, and the worker describes itself as
        // running while busy and as IDLE once done.
        started.get(0).run();
        assertEquals(1, started.size());
        assertTrue(((String) got.get(0)).startsWith("SequentialExecutorWorker{running="));
        assertEquals(2, got.get(1));
        assertEquals(WorkerState.IDLE, executor.state);
        assertEquals("SequentialExecutorWorker{state=IDLE}", started.get(0).toString());
    }

    @Test
    public void typefaceGoesToRegisteredCallbackOnly() {
        FontLoadHandler handler = new FontLoadHandler();
        t(12, handler, Typeface.DEFAULT).run();
        // The first typeface went nowhere because no callback was registered, so only the second
        // reaches got.
        handler.callback = got::add;
        t(12, handler, Typeface.DEFAULT).run();
        assertEquals(List.of(Typeface.DEFAULT), got);
    }

    @Test
    public void sinkAcceptsArgument() {
        t(13, (Sink) got::add, "hello").run();
        assertEquals(List.of("hello"), got);
    }

    @Test
    public void messengerBindingSendsQueuedRequestsOrFails() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        MessengerConnection connection = new MessengerConnection(new IpcClient(app, executor));
        Request sent = new Request(1, 5, new Bundle());
        connection.queue.add(sent);
        // A request is queued before the binder arrives. Type 14 with the binder sets state 2 and
        // moves the request into pending under key 1; the empty submit after it waits for work the
        // connection placed on the executor.
        t(14, connection, new Messenger(new Handler(Looper.getMainLooper(), m -> got.add(m.arg1))).getBinder()).run();
        executor.submit(() -> { }).get();
        assertEquals(2, connection.state);
        assertSame(sent, connection.pending.get(1));
        // The Messenger's handler runs on the main looper, so the message's arg1 of 1 is recorded
        // only after idling.
        idle();
        assertEquals(List.of(1), got);
        // A null binder fails the request, even though it already sits in pending, with Null
        // service connection.
        t(14, connection, null).run();
        assertEquals("Null service connection", sent.result.getTask().getException().getMessage());
        // Stops the executor's thread so it does not outlive the test.
        executor.shutdownNow();
    }

    @Test
    public void requestTimeoutRejectsOnlyPendingRequest() {
        MessengerConnection connection = new MessengerConnection(new IpcClient(app, null));
        Request waiting = new Request(1, 0, null);
        Request answered = new Request(2, 0, null);
        connection.pending.put(1, waiting);
        // Only request 1 is in pending. Type 15 fails it with a timeout and removes it, while
        // request 2, never pending, is left incomplete.
        t(15, connection, waiting).run();
        t(15, connection, answered).run();
        assertEquals("Timed out waiting for response", waiting.result.getTask().getException().getMessage());
        assertEquals(0, connection.pending.size());
        assertFalse(answered.result.getTask().isComplete());
    }

    @Test
    public void boundedDispatcherYieldsAfterBatchAndReleasesSlotOnFailure() {
        List<Runnable> dispatched = new ArrayList<>();
        boolean[] fail = {false};
        // Delegate that records each worker it is given, or throws once fail is set. The
        // dispatcher allows one worker at a time.
        BoundedDispatcher dispatcher = new BoundedDispatcher(new TaskDispatcher() {
            public void dispatch(Object context, Runnable task) {
                if (fail[0]) {
                    throw new IllegalStateException();
                }
                dispatched.add(task);
            }
        }, 1);
        // With one slot, 40 dispatches start a single worker. Running it executes 16 tasks and a
        // second worker is dispatched, leaving 24 tasks queued and two entries in dispatched.
        for (int i = 0; i < 40; i++) {
            dispatcher.dispatch(null, () -> got.add(1));
        }
        dispatched.get(0).run();
        assertEquals(16, got.size());
        assertEquals(2, dispatched.size());
        fail[0] = true;
        // With the delegate throwing, running the second worker raises DispatchFailure, and the
        // running count still drops back to 0.
        assertThrows(DispatchFailure.class, dispatched.get(1)::run);
        assertEquals(0, dispatcher.running);
    }

    @Test
    public void loaderDiscardsStaleResultAndDeliversCurrent() {
        // The executor runs tasks inline, and the loader's work returns r.
        AsyncLoader loader = new AsyncLoader(Runnable::run, () -> "r");
        loader.observer = new e0_2();
        LoadTask stale = new LoadTask(loader);
        loader.task = new LoadTask(loader);
        // Type 17 delivers old for a task that is not the loader's current one. The observer stays
        // null, and that task ends FINISHED.
        t(17, "old", stale).run();
        assertNull(loader.observer.value);
        // The current task runs inline, and its result reaches the observer only after the main
        // looper is drained.
        loader.executePendingTask();
        idle();
        assertEquals("r", loader.observer.value);
        assertEquals(TaskStatus.FINISHED, stale.status);
    }

    @Test
    public void signalCollectionResultOrError() {
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>();
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        t(18, ok, app).run();
        // Type 18 completes the source with zzad.zzc of the context. A ContextWrapper with a null
        // base fails the second source with a NullPointerException.
        t(18, failed, new ContextWrapper(null)).run();
        assertEquals(zzad.zzc(app), ok.getTask().getResult());
        assertTrue(failed.getTask().getException() instanceof NullPointerException);
    }

    @Test
    public void referenceCleanupRunsEachDequeuedCleanup() {
        Set<TrackedReference> tracked = Collections.synchronizedSet(new HashSet<>());
        ReferenceQueue<Object> queue = new ReferenceQueue<>();
        int[] cleanups = {0};
        // Both references are enqueued by hand, so type 19 finds two. Each is removed from tracked
        // and has its cleanup run, giving a count of 2.
        new TrackedReference(new Object(), queue, tracked, () -> cleanups[0]++).enqueue();
        new TrackedReference(new Object(), queue, tracked, () -> cleanups[0]++).enqueue();
        t(19, queue, tracked).run();
        assertTrue(tracked.isEmpty());
        assertEquals(2, cleanups[0]);
    }

    @Test
    public void mlKitTaskResultOrWrappedError() {
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>();
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        t(20, (Callable<Object>) () -> "x", ok).run();
        // A checked failure from the callable fails the source with an exception carrying the
        // fixed ML Kit message, not the IOException's own message.
        t(20, (Callable<Object>) () -> { throw new IOException(); }, failed).run();
        assertEquals("x", ok.getTask().getResult());
        assertEquals("Internal error has occurred when executing ML Kit tasks", failed.getTask().getException().getMessage());
    }

    @Test
    public void barcodeProcessorClosesOnLastRelease() {
        boolean[] closed = {false};
        zzwp logger = new zzwp();
        BarcodeProcessor processor = new BarcodeProcessor(() -> closed[0] = true, logger, true, 5);
        // There are two holders. The first release drops the count to 1 and leaves the processor
        // open. The second reaches 0, closes it, clears active, completes done and logs a close
        // event.
        processor.refCount.set(2);
        processor.active.set(true);
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        t(21, processor, new TaskCompletionSource<>()).run();
        assertFalse(closed[0]);
        t(21, processor, done).run();
        assertTrue(closed[0] && !processor.active.get() && done.getTask().isSuccessful());
        zzrd event = logger.logged.get(zzrc.ON_DEVICE_BARCODE_CLOSE).closeEvent;
        assertEquals(zzra.TYPE_THICK, event.modelType);
        assertEquals(List.of(1, 4), event.options);
    }

    @Test
    public void threadConfinedRunnerReleasesOwnerAndDrains() {
        ThreadConfinedRunner runner = new ThreadConfinedRunner();
        runner.queue.add(() -> got.add("queued"));
        // While running, the task sees its own thread as owner, and the queued task runs after it.
        t(22, runner, (Runnable) () -> got.add(runner.owner.get() == Thread.currentThread())).run();
        assertEquals(List.of(true, "queued"), got);
        runner.queue.add(() -> got.add("after throw"));
        // When the task throws, the owner is still cleared, and the queued task still runs before
        // the exception reaches the caller.
        assertThrows(IllegalStateException.class, t(22, runner, (Runnable) () -> { throw new IllegalStateException(); })::run);
        assertNull(runner.owner.get());
        assertEquals("after throw", got.get(2));
    }

    @Test
    public void workRecordGoesToScheduler() {
        WorkRecord record = new WorkRecord("w1");
        // The scheduler receives records as an array, and the callback copies them into got.
        t(23, record, new DelayedScheduler(records -> got.addAll(Arrays.asList(records)))).run();
        assertEquals(List.of(record), got);
    }

    @Test
    public void configAdapterReadsConfig() {
        ConfigAdapter adapter = new ConfigAdapter();
        // isEnabled and getCount read the assigned config, while isReadOnly reports false for it.
        adapter.config = new zzfo.zzb(true, 3);
        assertTrue(adapter.isEnabled());
        assertEquals(3, adapter.getCount());
        assertFalse(adapter.isReadOnly());
    }
}
