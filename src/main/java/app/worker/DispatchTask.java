/*
 * A Runnable whose behavior is fixed by an int type chosen at construction. run switches on that
 * type and casts the untyped target and argument fields to whatever that branch needs, so every
 * constructor call must pair the type with matching objects, or the cast fails with
 * ClassCastException. Most branches are one-shot handlers for measurement, service, loader,
 * media-session, ML Kit and scheduling callbacks. Types 11 and 16 are long-lived workers that
 * overwrite target with the task currently being run. Any type not matched by a case, including
 * negative ones, falls to the scheduling branch.
 */
package app.worker;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.util.Log;

import androidx.media3.session.legacy.MediaSessionCompat;

import auth.RefreshFailureListener;
import auth.TokenRefresher;
import barcode.BarcodeProcessor;
import barcode.OptionsConverter;
import browser.BrowserSessionState;
import concurrent.SerialExecutor;
import concurrent.WorkerState;
import content.AsyncLoader;
import context.EmptyContext;
import coroutines.DispatchFailure;
import coroutines.ExceptionHandlers;
import coroutines.ResumableTask;
import coroutines.TaskDispatcher;
import coroutines.TaskOutcome;
import dispatch.BoundedDispatcher;
import dispatch.DispatchUtil;
import dynamite.InterceptorProxy;
import errors.RequestFailure;
import firebase.AppRegistry;
import fonts.FontLoadHandler;
import function.Sink;
import ipc.MessengerConnection;
import ipc.MessengerWrapper;
import ipc.Request;
import ipc.SendTask;
import loader.LoadTask;
import loader.TaskStatus;
import mlcommon.CloseableTask;
import mlcommon.TrackedReference;
import mlkit.MlTaskException;
import model.WorkRecord;
import scheduling.DelayedScheduler;
import serial.ThreadConfinedRunner;
import text.TypefaceCallback;
import work.WorkLog;

import com.google.android.gms.internal.atv_ads_framework.zzaa;
import com.google.android.gms.internal.atv_ads_framework.zzad;
import com.google.android.gms.internal.atv_ads_framework.zzf;
import com.google.android.gms.internal.atv_ads_framework.zzx;
import com.google.android.gms.internal.atv_ads_framework.zzz;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.logging.Level;

/**
 * Runnable that performs one of several small tasks, selected by its type.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run and toString; final, so one instance always performs the same job.
     */
    public final int type;
    /**
     * Meaning depends on type; neither field is final, so the no-argument constructor's instance
     * needs both set before run.
     */
    public Object argument;
    /**
     * Replaced with each task being run by types 11 and 16, which is what toString reports for
     * type 11.
     */
    public Object target;

    /**
     * Leaves target and argument null, so they must be assigned before run is called.
     */
    public DispatchTask() {
        this.type = 0;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MeasurementController controller = (MeasurementController) this.target;
                String newId = (String) this.argument;
                MeasurementHost host = (MeasurementHost) controller.b;
                AppIdentity identity = host.appIdentity();
                String storedId = identity.cachedId;
                // The comparison must happen before the overwrite below, since it needs the old
                // value; a first id (stored null) never triggers a reset, e.g. stored "a" and new
                // "b" gives true, stored null and new "b" gives false.
                boolean changed = storedId != null && !storedId.equals(newId);
                identity.cachedId = newId;
                if (changed) {
                    host.appIdentity().reset();
                    return;
                }
                return;

            case 1:
                zzdo resultReceiver = (zzdo) this.argument;
                MeasurementController sessionController = (MeasurementController) this.target;
                androidx.fragment.app.l_2 scope = sessionController.getScope();
                MeasurementHost sessionHost = (MeasurementHost) sessionController.b;
                Long sessionId = null;
                // A session id is returned only when analytics storage consent is granted, the
                // session has not expired at the current wall-clock time, and the stored id is
                // nonzero; in every other case the receiver is handed null instead.
                if (!scope.e1().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    scope.zzj().infoLog.log("Analytics storage consent denied; will not get session id");
                } else {
                    // The getClass call on the clock only throws if it is null; the time itself
                    // comes from System.currentTimeMillis.
                    MeasurementPrefs prefs = scope.e1();
                    ((MeasurementHost) scope.b).clock.getClass();
                    if (!prefs.isSessionExpired(System.currentTimeMillis()) && scope.e1().sessionId.get() != 0) {
                        sessionId = Long.valueOf(scope.e1().sessionId.get());
                    }
                }
                if (sessionId != null) {
                    ResultSender sender = sessionHost.sender;
                    MeasurementHost.checkSender(sender);
                    sender.sendLong(resultReceiver, sessionId);
                    return;
                }
                try {
                    resultReceiver.zza(null);
                    return;
                } catch (RemoteException sessionError) {
                    MeasurementLog log = sessionHost.log;
                    MeasurementHost.checkLog(log);
                    log.errorLog.logWith("getSessionId failed with exception", sessionError);
                    return;
                }

            // Passes the boolean argument along with a fixed true flag.
            case 2:
                ((MeasurementController) this.target).setEnabled((Boolean) this.argument, true);
                return;

            case 3:
                MeasurementController consentController = (MeasurementController) this.target;
                MeasurementHost consentHost = (MeasurementHost) consentController.b;
                MeasurementPrefs consentPrefs = consentController.e1();
                DmaConsent proposed = (DmaConsent) this.argument;
                // Stored settings are read under the "dma_consent_settings" key; the proposed
                // value replaces them only if its source may override the stored source.
                consentPrefs.checkOnWorkerThread();
                DmaConsent stored = DmaConsent.parse(consentPrefs.prefs().getString("dma_consent_settings", null));
                int source = proposed.source;
                if (ConsentPrecedence.canReplace(source, stored.source)) {
                    SharedPreferences.Editor edit = consentPrefs.prefs().edit();
                    edit.putString("dma_consent_settings", proposed.serialized);
                    // apply commits the edit asynchronously, so the service update below does not
                    // wait for the disk write.
                    edit.apply();
                    consentController.zzj().verboseLog.logWith("Setting DMA consent(FE)", proposed);
                    ServiceClient client = consentHost.serviceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    // Local clients, and remote ones whose service version is at least 241200, get
                    // a ServiceTask of kind 1 enqueued; older remote services instead get
                    // refresh(false).
                    if (!client.isRemote() || client.utils().serviceVersion() >= 241200) {
                        ServiceClient client2 = consentHost.serviceClient();
                        client2.checkOnWorkerThread();
                        client2.checkInitialized();
                        ServiceTask serviceTask = new ServiceTask(1);
                        serviceTask.client = client2;
                        client2.enqueue(serviceTask);
                    } else {
                        consentHost.serviceClient().refresh(false);
                    }
                } else {
                    consentController.zzj().warningLog.logWith("Lower precedence consent source ignored, proposed source", Integer.valueOf(source));
                }
                return;

            case 4:
                MeasurementController interceptorController = ((AppMeasurementDynamiteService) this.argument).a.controller;
                MeasurementHost.checkController(interceptorController);
                InterceptorProxy interceptor = (InterceptorProxy) this.target;
                interceptorController.checkOnWorkerThread();
                interceptorController.checkInitialized();
                InterceptorHook existing = interceptorController.interceptor;
                // The check runs only when a different proxy is being installed; reinstalling the
                // same proxy skips it. The new proxy is assigned afterwards either way.
                if (interceptor != existing) {
                    com.google.android.gms.common.internal.d0_2.l("EventInterceptor already set.", existing == null);
                }
                interceptorController.interceptor = interceptor;
                return;

            case 5:
                ServiceClient screenClient = (ServiceClient) this.argument;
                MeasurementServiceApi api = screenClient.service;
                // Without a connected service nothing is sent and recordCall is skipped.
                if (api == null) {
                    screenClient.zzj().errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.target;
                    // A null screen is still sent, as id 0 with null name and class, paired with
                    // this app's package name.
                    if (screen == null) {
                        api.setCurrentScreen(0L, null, null, ((MeasurementHost) screenClient.b).context.getPackageName());
                    } else {
                        api.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((MeasurementHost) screenClient.b).context.getPackageName());
                    }
                    screenClient.recordCall();
                    return;
                } catch (RemoteException sendError) {
                    screenClient.zzj().errorLog.logWith("Failed to send current screen to the service", sendError);
                    return;
                }

            case 6:
                ServiceConnectionHandler connectionHandler = (ServiceConnectionHandler) this.argument;
                ServiceClient disconnectedClient = connectionHandler.client;
                ComponentName componentName = (ComponentName) this.target;
                disconnectedClient.checkOnWorkerThread();
                // Acting only while a service is still held makes a repeated disconnect a no-op,
                // so handleDisconnect runs once per connection.
                if (disconnectedClient.service != null) {
                    disconnectedClient.service = null;
                    disconnectedClient.zzj().verboseLog.logWith("Disconnected from device MeasurementService", componentName);
                    disconnectedClient.checkOnWorkerThread();
                    disconnectedClient.handleDisconnect();
                    return;
                }
                return;

            case 7:
                DeferredTaskHost taskHost = (DeferredTaskHost) this.target;
                taskHost.ensureInitialized();
                Runnable runnable = (Runnable) this.argument;
                taskHost.zzl().checkOnWorkerThread();
                // The pending list is created lazily on first use; the runnable is appended and
                // flushPending is then asked to process the list.
                if (taskHost.pendingTasks == null) {
                    taskHost.pendingTasks = new ArrayList();
                }
                taskHost.pendingTasks.add(runnable);
                taskHost.flushPending();
                return;

            case 8:
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(AppRegistry.forName((String) this.argument));
                FirebaseUser user = firebaseAuth.f;
                // With no signed-in user nothing happens; otherwise the refresh task's failures
                // are routed to a RefreshFailureListener built from this task and kind 3.
                if (user != null) {
                    Task tokenTask = firebaseAuth.h(user, true);
                    TokenRefresher.LOG.e("Token refreshing started");
                    tokenTask.addOnFailureListener(new RefreshFailureListener(this, 3));
                }
                return;

            // Completes the resumable task given as argument with the outcome given as target.
            case 9:
                ((ResumableTask) this.argument).complete((TaskOutcome) this.target);
                return;

            case 10:
                BrowserSessionState sessionState = (BrowserSessionState) this.argument;
                MediaSessionCompat.Token sessionToken = (MediaSessionCompat.Token) this.target;
                ArrayList<Bundle> pendingExtras = sessionState.pendingExtras;
                // Each queued extras bundle gets the token's binder under "extra_session_binder".
                // The list is cleared even when no binder is available, so those bundles are
                // dropped without it.
                if (!pendingExtras.isEmpty()) {
                    IInterface extraBinder = sessionToken.a();
                    if (extraBinder != null) {
                        int size = pendingExtras.size();
                        int index = 0;
                        while (index < size) {
                            Bundle extras = pendingExtras.get(index);
                            index++;
                            extras.putBinder("extra_session_binder", extraBinder.asBinder());
                        }
                    }
                    pendingExtras.clear();
                }
                MediaBrowserService browserService = sessionState.service;
                // Both getClass calls serve only as null checks before the platform token is
                // handed to the browser service.
                browserService.getClass();
                MediaSession.Token platformToken = (MediaSession.Token) sessionToken.b;
                platformToken.getClass();
                browserService.setSessionToken(platformToken);
                return;

            case 11:
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    // RuntimeExceptions from tasks are caught inside drainQueue, so only an Error
                    // reaches here. The state is reset to IDLE under the queue lock so the
                    // executor is not left marked RUNNING with no worker, then the Error is
                    // rethrown.
                    synchronized (((SerialExecutor) this.argument).queue) {
                        ((SerialExecutor) this.argument).state = WorkerState.IDLE;
                        throw error;
                    }
                }

            case 12:
                FontLoadHandler fontHandler = (FontLoadHandler) this.target;
                Typeface typeface = (Typeface) this.argument;
                TypefaceCallback typefaceCallback = fontHandler.callback;
                // If no callback is registered, the loaded typeface is dropped.
                if (typefaceCallback != null) {
                    typefaceCallback.onLoaded(typeface);
                    return;
                }
                return;

            // Hands the argument to the sink held as target.
            case 13:
                ((Sink) this.target).accept(this.argument);
                return;

            case 14:
                MessengerConnection connection = (MessengerConnection) this.target;
                IBinder binder = (IBinder) this.argument;
                // Holding the connection's lock makes the messenger assignment and the state
                // change visible together to other code synchronized on the connection.
                synchronized (connection) {
                    // A null binder or a failure to wrap it fails the connection and queues
                    // nothing.
                    if (binder == null) {
                        connection.fail("Null service connection");
                        return;
                    }
                    try {
                        connection.messenger = new MessengerWrapper(binder);
                    } catch (RemoteException bindError) {
                        connection.fail(bindError.getMessage());
                        return;
                    }
                    // Only after the messenger is set does the state become 2 and a SendTask of
                    // kind 0 go to the client's executor.
                    connection.state = 2;
                    connection.client.executor.execute(new SendTask(connection, 0));
                    return;
                }

            case 15:
                MessengerConnection timedConnection = (MessengerConnection) this.target;
                int requestId = ((Request) this.argument).id;
                synchronized (timedConnection) {
                    // If the request was already answered and removed, the timeout does nothing.
                    // Otherwise it is removed, rejected with a RequestFailure, and the connection
                    // may unbind once nothing is left pending.
                    Request request = timedConnection.pending.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        timedConnection.pending.remove(requestId);
                        request.reject(new RequestFailure("Timed out waiting for response", null));
                        timedConnection.unbindIfIdle();
                        return;
                    }
                    return;
                }

            case 16:
                // Counts tasks run in this call; it is local, so it restarts at 0 each time this
                // runnable is dispatched again.
                int dispatchCount = 0;
                Throwable failure;
                while (true) {
                    // A task's exception goes to the global handlers with an empty context; only
                    // an exception thrown by the handlers themselves ends the loop.
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable taskError) {
                        try {
                            ExceptionHandlers.handle(taskError, EmptyContext.INSTANCE);
                        } catch (Throwable handlerError) {
                            failure = handlerError;
                            break;
                        }
                    }
                    BoundedDispatcher boundedDispatcher;
                    TaskDispatcher delegate;
                    try {
                        Runnable next = ((BoundedDispatcher) this.argument).nextTask();
                        // An empty queue ends this worker normally, without touching the RUNNING
                        // counter.
                        if (next == null) {
                            return;
                        }
                        this.target = next;
                        dispatchCount++;
                        // The first 16 tasks run back to back. For example, with 20 queued, tasks
                        // 1 to 16 run, and after fetching task 17 the delegate is asked whether to
                        // dispatch; from then on it is asked after every task.
                        if (dispatchCount < 16) {
                            continue;
                        }
                        boundedDispatcher = (BoundedDispatcher) this.argument;
                        delegate = boundedDispatcher.delegate;
                    } catch (Throwable fetchError) {
                        failure = fetchError;
                        break;
                    }
                    boolean needsDispatch;
                    try {
                        needsDispatch = delegate.needsDispatch(boundedDispatcher);
                    } catch (Throwable checkError) {
                        // A failure in needsDispatch is wrapped with the delegate and dispatcher
                        // so the cause can be traced.
                        failure = new DispatchFailure(checkError, delegate, boundedDispatcher);
                        break;
                    }
                    // After a batch of tasks, yield the thread if the delegate wants to dispatch.
                    if (!needsDispatch) {
                        continue;
                    }
                    try {
                        BoundedDispatcher current = (BoundedDispatcher) this.argument;
                        // This same runnable is re-dispatched with target already holding the next
                        // task, so that task runs on the next dispatch rather than being lost.
                        DispatchUtil.dispatchSafely(current.delegate, current, this);
                    } catch (Throwable dispatchError) {
                        failure = dispatchError;
                        break;
                    }
                    return;
                }
                // On any fatal failure the running-worker count is decremented under the
                // dispatcher's lock before the throwable escapes unchecked.
                BoundedDispatcher failedDispatcher = (BoundedDispatcher) this.argument;
                synchronized (failedDispatcher.lock) {
                    BoundedDispatcher.RUNNING.decrementAndGet(failedDispatcher);
                }
                throw rethrow(failure);

            case 17:
                LoadTask loadTask = (LoadTask) this.argument;
                Object result = this.target;
                // A cancelled task never delivers its result. If it is the loader's cancelling
                // task, that slot is cleared and the pending task is started.
                if (loadTask.cancelled.get()) {
                    AsyncLoader asyncLoader = loadTask.loader;
                    if (asyncLoader.cancellingTask == loadTask) {
                        SystemClock.uptimeMillis();
                        asyncLoader.cancellingTask = null;
                        asyncLoader.executePendingTask();
                    }
                } else {
                    AsyncLoader asyncLoader2 = loadTask.loader;
                    // A task that is no longer current also never delivers its result, and only
                    // frees the cancelling slot if it holds it.
                    if (asyncLoader2.task != loadTask) {
                        if (asyncLoader2.cancellingTask == loadTask) {
                            SystemClock.uptimeMillis();
                            asyncLoader2.cancellingTask = null;
                            asyncLoader2.executePendingTask();
                        }
                    } else if (!asyncLoader2.abandoned) {
                        SystemClock.uptimeMillis();
                        asyncLoader2.task = null;
                        androidx.lifecycle.e0_2 observer = asyncLoader2.observer;
                        if (observer != null) {
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                observer.l(result);
                            } else {
                                observer.i(result);
                            }
                        }
                    }
                }
                // Reached on every path, so the task is marked finished whether or not its result
                // was delivered.
                loadTask.status = TaskStatus.FINISHED;
                return;

            case 18:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                Context context = (Context) this.argument;
                try {
                    taskCompletionSource.setResult(zzad.zzc(context));
                    return;
                } catch (RuntimeException collectionError) {
                    zzf logger = zzf.zza(context);
                    zzz eventBuilder = zzaa.zza();
                    eventBuilder.zzb(zzx.SIGNAL_COLLECTION_ERROR_RUNTIME_EXCEPTION);
                    logger.zzc((zzaa) eventBuilder.zzi());
                    taskCompletionSource.setException(collectionError);
                    return;
                }

            case 19:
                ReferenceQueue referenceQueue = (ReferenceQueue) this.target;
                while (true) {
                    // Loops until the tracked set is empty; the check comes before each blocking
                    // remove, so an empty set ends the thread instead of waiting forever.
                    if (((Set) this.argument).isEmpty()) {
                        return;
                    }
                    try {
                        TrackedReference reference = (TrackedReference) referenceQueue.remove();
                        // Cleanup runs only if this call removed the reference from its registry,
                        // so each reference is cleaned at most once.
                        if (reference.registry.remove(reference)) {
                            reference.clear();
                            reference.cleanup.run();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }

            case 20:
                Callable callable = (Callable) this.target;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.argument;
                Object callResult;
                try {
                    callResult = callable.call();
                } catch (MlTaskException taskException) {
                    taskCompletionSource2.setException(taskException);
                    return;
                } catch (Exception callError) {
                    taskCompletionSource2.setException(new MlTaskException("Internal error has occurred when executing ML Kit tasks", callError));
                    return;
                }
                taskCompletionSource2.setResult(callResult);
                return;

            case 21:
                finishClose();
                return;

            case 22:
                ThreadConfinedRunner runner = (ThreadConfinedRunner) this.target;
                boolean unowned = false;
                // getAndSet claims the runner for this thread; unowned is true only when no other
                // thread held it.
                if (runner.owner.getAndSet(Thread.currentThread()) == null) {
                    unowned = true;
                }
                com.google.android.gms.common.internal.d0_2.m(unowned);
                Runnable confinedTask = (Runnable) this.argument;
                try {
                    confinedTask.run();
                } catch (Throwable runError) {
                    try {
                        runner.owner.set(null);
                        runner.drain();
                    } catch (Throwable drainError) {
                        runError.addSuppressed(drainError);
                    }
                    throw runError;
                }
                // Success takes the same release-then-drain path.
                runner.owner.set(null);
                runner.drain();
                return;

            default:
                // Reached for every type without its own case; the record is handed to the
                // scheduler as a one-element array.
                DelayedScheduler delayedScheduler = (DelayedScheduler) this.argument;
                WorkRecord record = (WorkRecord) this.target;
                WorkLog.get().debug(DelayedScheduler.TAG, android.support.v4.media.session.a_2.k("Scheduling work ", record.id));
                delayedScheduler.scheduler.schedule(new WorkRecord[]{record});
                return;
        }
    }

    /**
     * Releases one reference to a closeable ML task and always completes the source with null. For
     * example, a count of 2 becomes 1 and nothing closes; the next call takes it to 0 and closes.
     * The result of the decrement, which must not be negative, goes to d0_2.m.
     */
    private final void finishClose() {
        CloseableTask closeableTask = (CloseableTask) this.target;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
        int remaining = closeableTask.refCount.decrementAndGet();
        com.google.android.gms.common.internal.d0_2.m(remaining >= 0);
        if (remaining == 0) {
            // The close logic assumes the closeable is a BarcodeProcessor. Under its lock it calls
            // the engine's zzb, sets the static closedOnce flag, and logs a close event carrying
            // the thick or thin model type and the converted options.
            BarcodeProcessor processor = (BarcodeProcessor) closeableTask;
            synchronized (processor) {
                processor.engine.zzb();
                BarcodeProcessor.closedOnce = true;
                zzrd closeEvent = new zzrd();
                zzra modelType = processor.thickModel ? zzra.TYPE_THICK : zzra.TYPE_THIN;
                zzwp eventLogger = processor.eventLogger;
                closeEvent.zze(modelType);
                zzrp options = new zzrp();
                options.zzi(OptionsConverter.convert(processor.options));
                closeEvent.zzg(options.zzj());
                eventLogger.zzd(zzws.zzf(closeEvent), zzrc.ON_DEVICE_BARCODE_CLOSE);
            }
            // Marked inactive only after the close event is logged, and only when the last
            // reference is released.
            closeableTask.active.set(false);
        }
        zzrr.zza();
        taskCompletionSource.setResult(null);
    }

    /**
     * Runs queued tasks until the queue is empty, using the executor's state as a claim so only
     * one worker drains at a time.
     */
    public final void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SerialExecutor) this.argument).queue;
                synchronized (queue) {
                    // The claim happens once per call. If another worker is already RUNNING this
                    // one leaves immediately; otherwise runCount is bumped and the state set, all
                    // under the queue lock.
                    if (!started) {
                        SerialExecutor executor = (SerialExecutor) this.argument;
                        WorkerState running = WorkerState.RUNNING;
                        if (executor.state == running) {
                            return;
                        }
                        executor.runCount++;
                        executor.state = running;
                        started = true;
                    }
                    this.target = ((SerialExecutor) this.argument).queue.poll();
                    // The empty-queue check and the switch to IDLE happen under the same lock, so
                    // a worker seen as RUNNING still has a poll ahead of it.
                    if (this.target == null) {
                        ((SerialExecutor) this.argument).state = WorkerState.IDLE;
                        return;
                    }
                }
                // Clears the interrupt status before each task so one task's interrupt does not
                // leak into the next; whether any was seen is kept for the end.
                interrupted |= Thread.interrupted();
                // Tasks run outside the lock, so other threads can enqueue meanwhile. A
                // RuntimeException is logged and the loop goes on, and target is cleared so
                // toString reports the state between tasks.
                try {
                    ((Runnable) this.target).run();
                } catch (RuntimeException runError) {
                    SerialExecutor.LOG.log(Level.SEVERE, "Exception while executing runnable " + this.target, runError);
                } finally {
                    this.target = null;
                }
            }
        } finally {
            // Restore an interrupt that was cleared while running tasks.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final String toString() {
        // For type 11, shows the task currently running, or the executor state when none is.
        switch (this.type) {
            case 11:
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                return "SequentialExecutorWorker{state=" + ((SerialExecutor) this.argument).state + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Argument order is type, target, argument; the overload below takes argument first.
     */
    public DispatchTask(int type, Object target, Object argument) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Type 8 keeps the refresher as target but run reads only the app name; the name is passed to
     * d0_2.f before it is stored.
     */
    public DispatchTask(TokenRefresher refresher, String appName) {
        this.type = 8;
        this.target = refresher;
        com.google.android.gms.common.internal.d0_2.f(appName);
        this.argument = appName;
    }

    /**
     * The worker for a SerialExecutor; target stays null until drainQueue polls a task.
     */
    public DispatchTask(SerialExecutor executor) {
        this.type = 11;
        this.argument = executor;
    }

    // The flag only tells this overload apart from the one taking the target first.
    public DispatchTask(Object argument, Object target, int type, boolean marker) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so the cast compiles without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(x), so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
