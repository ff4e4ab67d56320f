/*
 * Checks MultiCallback, one class that implements many callback interfaces and picks its branch
 * from an integer tag plus a host and a payload given at construction. Each test calls one
 * interface method with tags chosen to reach different branches. Fakes, the sink and lambdas
 * append to the shared events list, so most assertions compare strings in the order they were
 * recorded. JUnit makes a new instance per test, so every test starts with an empty list.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.b_2;
import androidx.media3.session.legacy.MediaDescriptionCompat;

import com.google.android.gms.common.api.j;
import com.google.android.gms.common.api.s_2;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.e_2;
import com.google.firebase.firestore.f_2;
import io.flutter.plugins.firebase.auth.q_2;

import alternative.AlternativeBillingHandler;
import analytics.*;
import billing.*;
import binary.Messenger;
import callbacks.Channel;
import channel.ErrorReporter;
import collect.OverrideMap;
import components.*;
import core.*;
import flows.AuthTask;
import futures.Completer;
import io.flutter.plugins.inapppurchase.*;
import location.LocationHelper;
import media.*;
import media.Error;
import mediasource.PeriodId;
import messaging.*;
import offers.PricingPhases;
import purchases.PurchaseResultData;
import session.*;
import signals.Emitter;
import source.LoadData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    private final List<Object> events = new ArrayList<>();
    /**
     * Item callbacks become "item" plus reason plus media id, as "item2b" for reason 2 and item b;
     * other events become "event=value".
     */
    private final Sink sink = new Sink() {
        public void onItem(Integer reason, MediaItem item) {
            events.add("item" + reason + item.mediaId);
        }

        public void onEvent(int event, Object value) {
            events.add(event + "=" + value);
        }
    };
    private final MediaItem a = new MediaItem("a", "u"), b = new MediaItem("b", null);

    /**
     * Covers the three-argument constructor; other constructor forms are called directly where
     * needed.
     */
    private static MultiCallback mc(int tag, Object host, Object payload) {
        return new MultiCallback(tag, host, payload);
    }

    @Test
    public void onRequestHandsOnCommandOrRemovesItem() {
        Player player = new Player();
        ControllerStub stub = new ControllerStub(player);
        LegacyStub legacy = new LegacyStub(stub);
        SessionCommand command = new SessionCommand();
        // Null extras are replaced with Bundle.EMPTY before the command is passed on.
        new MultiCallback(legacy, new PlaybackCommand("x"), null).onRequest(command);
        assertEquals(List.of(command), stub.received);
        assertSame(Bundle.EMPTY, stub.extras);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        new MultiCallback(legacy, new PlaybackCommand("x"), extras).onRequest(command);
        assertSame(extras, stub.extras);
        MediaItem b2 = new MediaItem("b", null);
        player.items.addAll(List.of(a, b, b2));
        // Tag 0 with a description removes the player item whose media id matches the
        // description's.
        MultiCallback remove = mc(0, legacy, new MediaDescriptionCompat("b", null, null, null, null, null, null, null));
        remove.onRequest(command);
        // Nothing is removed while the player lacks the command the removal checks for.
        assertEquals(3, player.items.size());
        player.commands.add(17);
        remove.onRequest(command);
        // Only the first item with id b is removed; the later duplicate stays.
        assertEquals(List.of(a, b2), player.items);
    }

    @Test
    public void acceptRepointsOverridesOrPassesCommand() {
        Player owner = new Player(), player = new Player();
        Key own = new Key("g", 1), other = new Key("g", 1), odd = new Key("h", 2);
        owner.groupsById.put("g", own);
        OverrideMap map = new OverrideMap();
        map.put(other, new GroupEntry(other, List.of(0)));
        map.put(odd, new GroupEntry(odd, List.of(1)));
        ControllerStub stub = new ControllerStub(player);
        Session session = new Session(owner, stub);
        // An override whose key equals one of the owner's groups is re-keyed to the owner's own
        // instance; keys without a match stay, and the order is kept.
        mc(28, session, new Tracks(map)).accept(player);
        assertEquals(List.of(own, odd), new ArrayList<>(player.tracks.overrides.keySet()));
        SessionCommand command = new SessionCommand();
        mc(0, session, command).accept(null);
        assertEquals(List.of(command), stub.received);
    }

    @Test
    public void onFinishedHandsEventsToController() {
        AnalyticsCollector collector = new AnalyticsCollector();
        collector.eventTimes.put(10, 5L);
        Period period = new Period();
        Receiver receiver = new Receiver();
        Error error = new Error("x");
        // Period, error and the collector's event times are all handed to the receiver.
        mc(0, collector, period).onFinished(receiver, error);
        assertSame(period, receiver.period);
        assertSame(error, receiver.events.error);
        assertEquals(Map.of(10, 5L), receiver.events.eventTimes);
    }

    @Test
    public void runSendsToRemoteCallback() throws Exception {
        SessionState state = new SessionState(null, null);
        List<String> calls = new ArrayList<>();
        RemoteCallback callback = (RemoteCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {RemoteCallback.class}, (p, m, args) -> calls.add(m.getName() + (args[0] == state.stub) + args[1] + args[2]) ? null : null);
        // Tags 18 and 21 send a format and playback parameters; tag 0 sends a media item, each as
        // a bundle.
        mc(18, state, new Format("f")).run(callback, 3);
        mc(21, state, new PlaybackParams(2f, 0.5f)).run(callback, 4);
        mc(0, state, a).run(callback, 5);
        assertEquals(List.of("setFormattrue3Bundle[{id=f}]", "setPlaybackParamstrue4Bundle[{pitch=0.5, speed=2.0}]",
                "setMediaItemtrue5Bundle[{uri=u, mediaId=a}]"), calls);
    }

    private SessionState state(PlaybackPosition playback) {
        // The notifier records "buttons" or "group" according to the flag it is given.
        Notifier notifier = new Notifier((controller, buttons) -> events.add(buttons ? "buttons" : "group"), null);
        SessionState state = new SessionState(new ControllerHost(new Handler(Looper.getMainLooper()), notifier), playback);
        state.connected = true;
        state.listeners.add(sink);
        return state;
    }

    @Test
    public void updateMergesPlaybackHeldBackWhilePending() {
        SessionState state = state(new PlaybackPosition(new TimelineView(List.of())));
        state.availableCommands.add(17);
        PlaybackPosition first = new PlaybackPosition(new TimelineView(List.of(a, b))), next = new PlaybackPosition(null);
        first.timelineReason = 1;
        next.index = 1;
        next.transitionReason = 2;
        // While a request is pending, the incoming playback is held back and no events fire.
        state.pendingRequests.add(7);
        mc(24, first, Position.DEFAULT).update(state);
        assertSame(first, state.pendingPlayback);
        assertTrue(events.isEmpty());
        state.pendingRequests.clear();
        // With nothing pending, the held timeline replaces the null one in next, the hold is
        // cleared, then the timeline and transition events fire.
        mc(24, next, new Position(true)).update(state);
        assertSame(next, state.playback);
        assertSame(first.timeline, next.timeline);
        assertNull(state.pendingPlayback);
        assertEquals(List.of("0=0", "item2b"), events);
    }

    @Test
    public void updateStoresCommandsGroupAndButtonsInOrder() {
        SessionState state = state(null);
        state.playerCommands.addAll(List.of(1, 2));
        state.customButtons.addAll(List.of(1, 3, 4));
        CommandSet requested = new CommandSet();
        requested.addAll(List.of(1, 3));
        CommandGroup group = new CommandGroup();
        group.add(3);
        // Requested commands {1, 3} against player commands {1, 2} leave [1] for the first event,
        // and the buttons become custom buttons that were requested, in custom order.
        mc(0, group, requested).update(state);
        assertEquals(List.of("13=[1]", "group", "buttons"), events);
        assertEquals(List.of(1, 3), state.buttons);
        // Repeating identical values fires no new events.
        mc(0, group, requested).update(state);
        assertEquals(3, events.size());
    }

    @Test
    public void emitHandsOnHolderOrAuthTask() {
        Holder holder = new Holder();
        AuthTask task = new AuthTask();
        // Tag 2 emits the holder; tag 0 with an AuthTask emits the task.
        mc(2, holder, (Emitter) events::add).emit(null);
        mc(0, task, (Emitter) events::add).emit(null);
        assertEquals(List.of(holder, task), events);
    }

    @Test
    public void onProductDetailsCachesAndMapsOnce() {
        j0_2 cache = new j0_2();
        PricingPhaseDetails phase = new PricingPhaseDetails("$1", "USD", 1000000L, 2, "P1M", 2);
        SubscriptionOfferDetails offer = new SubscriptionOfferDetails(null, "base", new ArrayList<>(List.of("t")), "tok",
                new PricingPhases(new ArrayList<>(List.of(phase))), new PriceDetails(3, 9));
        ProductDetails sub = new ProductDetails("s", "subs", "T", "N", "D", null, new ArrayList<>(List.of(offer)));
        ProductDetails inapp = new ProductDetails("i", "inapp", "T", "N", "D", new OneTimeOfferDetails(5L, "EUR", "5 €"), null);
        MultiCallback callback = mc(0, cache, (io.flutter.plugins.inapppurchase.e_2) events::add);
        // Each product is cached by id and then mapped: subscriptions keep offers with pricing
        // phases and installment details, in-app items their one-time price.
        callback.onProductDetails(new BillingResult(0, "ok"), new ArrayList<>(List.of(sub, inapp)));
        v_2 response = (v_2) events.get(0);
        u_2 product = (u_2) response.b.get(0);
        f0_2 mapped = (f0_2) product.g.get(0);
        assertSame(sub, cache.f.get("s"));
        assertEquals("ok", response.a.b);
        assertEquals(w_2.SUBS, product.d);
        assertEquals(9L, (long) mapped.f.b);
        assertEquals(d0_2.FINITE_RECURRING, ((t_2) mapped.e.get(0)).b);
        assertEquals("5 €", ((u_2) response.b.get(1)).f.b);
        ProductDetails untitled = new ProductDetails("x", "inapp", null, "N", "D", null, null);
        // A product without a title throws, and the failure comes before anything is emitted.
        assertThrows(IllegalStateException.class, () -> callback.onProductDetails(new BillingResult(0, ""), new ArrayList<>(List.of(untitled))));
        assertEquals(1, events.size());
    }

    @Test
    public void attachStartsInitOrKeepsCompleter() {
        CameraInitializer initializer = new CameraInitializer(Runnable::run);
        Completer completer = new Completer();
        // Tag 1 starts initialization with the given context on the initializer's executor and
        // completes the completer.
        assertEquals("CameraX initInternal", mc(1, initializer, RuntimeEnvironment.getApplication()).attach(completer));
        assertTrue(completer.future.isDone());
        assertSame(RuntimeEnvironment.getApplication(), initializer.context);
        AtomicReference<Object> ref = new AtomicReference<>();
        SurfaceHolder holder = new SurfaceHolder();
        // Tag 0 with a surface holder only keeps the completer in the reference; the returned
        // label includes the holder's hash code.
        assertEquals("SurfaceRequest-surface-recreation(" + holder.hashCode() + ")", mc(0, holder, ref).attach(completer));
        assertSame(completer, ref.get());
    }

    @Test
    public void onUserSelectedAlternativeBillingSendsChoice() throws Exception {
        Messenger messenger = (name, message, reply) -> events.add(message);
        JSONObject details = new JSONObject().put("externalTransactionToken", "tok");
        PurchaseResultData data = new PurchaseResultData(details, new ArrayList<>(List.of(new ProductIdentity("p", null, "subs"))));
        // The choice is sent over the channel with a null first field, the token from the JSON and
        // each product's id and type.
        mc(0, new AlternativeBillingHandler(), new Channel(messenger)).onUserSelectedAlternativeBilling(data);
        g0_2 request = (g0_2) ((List) events.get(0)).get(0);
        h0_2 product = (h0_2) request.c.get(0);
        assertNull(request.a);
        assertEquals("tok", request.b);
        assertEquals("p", product.a);
        assertEquals(w_2.SUBS, product.c);
    }

    @Test
    public void invokeRecordsFormatOrHandsItemToSink() {
        Receiver receiver = new Receiver();
        b_2 format = new b_2();
        Loader loader = new Loader(new TimelineView(List.of()), new PeriodId("u", 1));
        // Two loads with different track types fill different pending formats that share one
        // session id; the text format stays null.
        mc(7, loader, new LoadData(2, format, 3)).invoke(receiver);
        mc(7, loader, new LoadData(1, format, 3)).invoke(receiver);
        assertSame(format, receiver.pendingVideoFormat.format);
        assertEquals(receiver.pendingVideoFormat.sessionId, receiver.pendingAudioFormat.sessionId);
        assertNull(receiver.pendingTextFormat);
        // Tag 0 with an item and a number passes both to the sink.
        mc(0, a, 4).invoke(sink);
        assertEquals(List.of("item4a"), events);
    }

    @Test
    public void onFailureResolvesOrReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiCallback callback = mc(0, new LocationHelper(activity), (ErrorReporter) (code, message, details) -> events.add(code));
        PendingIntent intent = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // A resolvable status with an intent starts that intent for a result, with the request
        // code asserted below.
        callback.onFailure(new s_2(new j.Status(6, intent)));
        assertEquals(4097, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        // An unresolvable status and a plain exception are each reported with a code, in the order
        // they occur.
        callback.onFailure(new s_2(new j.Status(8502, null)));
        callback.onFailure(new RuntimeException());
        assertEquals(List.of("SERVICE_STATUS_DISABLED", "SERVICE_STATUS_ERROR"), events);
    }

    @Test
    public void onCompleteHandlesIntentOrReportsUser() {
        IntentHandler handler = new IntentHandler();
        Intent intent = new Intent("x");
        handler.running.add(intent);
        // Tag 8 removes the intent from the handler's running set once the task completes.
        mc(8, handler, intent).onComplete(Tasks.forResult(null));
        assertTrue(handler.running.isEmpty());
        q_2 user = new q_2(), failed = new q_2();
        // Tag 11 reports the user as a map holding its uid; tag 0 passes a failure's exception on.
        mc(11, user, new FirebaseUser("u1")).onComplete(Tasks.forResult(null));
        assertEquals(Map.of("uid", "u1"), user.value);
        mc(0, new AuthTask(), failed).onComplete(Tasks.forException(new Exception("bad")));
        assertEquals("bad", failed.error.getMessage());
    }

    @Test
    public void thenCompletesSnapshotOrDropsPendingKey() {
        e_2 query = new e_2();
        TaskCompletionSource source = new TaskCompletionSource(), failing = new TaskCompletionSource();
        // Tag 5 wraps the result map into a snapshot tied to the query, and a failure passes the
        // same exception to the source.
        mc(5, query, source).then(Tasks.forResult(Map.of("count", 2L)));
        f_2 snapshot = (f_2) source.getTask().getResult();
        assertSame(query, snapshot.query);
        assertEquals(2L, snapshot.data.get("count"));
        Exception error = new Exception();
        mc(5, query, failing).then(Tasks.forException(error));
        assertSame(error, failing.getTask().getException());
        PendingCache cache = new PendingCache();
        Task task = Tasks.forResult("v");
        cache.pending.put("k", task);
        // Tag 0 with a cache drops the pending key and returns the task unchanged.
        assertSame(task, mc(0, cache, "k").then(task));
        assertTrue(cache.pending.isEmpty());
    }

    @Test
    public void transformRunsInsideTraceSection() {
        Tracer tracer = new Tracer(context -> events.addAll(ShadowTrace.getCurrentSections()) ? "built" : null);
        // The tracer's function runs inside a trace section named by the host, and that section is
        // ended afterwards.
        assertEquals("built", mc(0, "section", tracer).transform(new TraceContext()));
        assertEquals(List.of("section"), events);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }
}
