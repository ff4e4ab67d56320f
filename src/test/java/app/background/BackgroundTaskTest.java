/*
 * Checks BackgroundTask, one Runnable whose work is chosen by an integer kind and up to four
 * operands, across the kinds the app uses. Each test builds fakes, runs one or more tasks, then
 * asserts on what the fakes recorded. Tasks that block on Tasks.await run through offMain. Tasks
 * that post to the main looper need that looper idled before their effects can be seen.
 * AudioReleaseExecutor keeps static state, so the audio test sets its fields itself.
 */
package app.background;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;

import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import ab.e0_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.b_2;
import com.google.firebase.firestore.e1_2;
import com.google.firebase.firestore.e_2;
import com.google.firebase.firestore.h1_2;
import com.google.firebase.firestore.k0_2;
import com.google.firebase.firestore.l0_2;

import io.flutter.plugins.firebase.auth.a0_2;
import io.flutter.plugins.firebase.firestore.d0_2;
import io.flutter.plugins.firebase.firestore.k_2;
import io.flutter.plugins.firebase.firestore.n_2;
import io.flutter.plugins.firebase.firestore.o_2;
import io.flutter.plugins.firebase.firestore.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;

import m5.a1_2;
import m5.b2_2;
import m5.d3_2;
import m5.g1_2;
import m5.i1_2;
import m5.l3_2;
import m5.p1_2;
import m5.q2_2;
import m5.s_2;
import m5.t0_2;
import m5.t_2;
import m5.u2_2;
import m5.z0_2;
import m5.z1_2;
import m5.z2_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u2.m0_2;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /**
     * Takes the kind first so tests read by kind, then passes it last, where the five-argument
     * constructor expects it.
     */
    private static BackgroundTask task(int kind, Object first, Object second, Object third, Object fourth) {
        return new BackgroundTask(first, second, third, fourth, kind);
    }

    // Tasks.await refuses the main thread, so these run on another one, as in the app.
    private static void offMain(Runnable... tasks) throws InterruptedException {
        // Runs the tasks one after another on a single thread, in argument order, so a later task
        // can rely on an earlier one's effects.
        Thread thread = new Thread(() -> Arrays.stream(tasks).forEach(Runnable::run));
        thread.start();
        // Joining makes every write made on the worker thread visible here before the assertions
        // read the result holders.
        thread.join();
    }

    /**
     * Builds the session fixture shared by the kind 7 to 10 tests; those tests set its closed flag
     * to reach the closed-session branch.
     */
    private static p1_2 session() {
        return new p1_2(new d3_2(new z2_2(), new m0_2()), new b2_2(new MediaSessionCompat(new n5.x_2(null))),
                new i1_2(new l3_2(new Bundle())));
    }

    @Test
    public void audioTrackReleasedListenerPostedExecutorShutAtZero() {
        List<d4.d_2> released = new ArrayList<>();
        d4.d_2 config = new d4.d_2();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AudioReleaseExecutor.executor = executor;
        // Starting the counter at two means the first release must leave the executor running, and
        // only the second, which brings the count to zero, shuts it down and clears the static
        // field.
        AudioReleaseExecutor.pendingReleases = 2;
        AudioTrack track = new AudioTrack.Builder().setBufferSizeInBytes(1024).build();
        // The listener is called through a main-looper handler, so released stays empty until the
        // looper is idled below.
        task(0, track, (ac.a_2) released::add, new Handler(getMainLooper()), config).run();
        assertFalse(executor.isShutdown());
        // A release with no listener, handler or config still counts down, which is what brings
        // the count to zero.
        task(0, new AudioTrack.Builder().setBufferSizeInBytes(1024).build(), null, null, null).run();
        shadowOf(getMainLooper()).idle();
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertEquals(List.of(config), released);
        assertTrue(executor.isShutdown());
        assertNull(AudioReleaseExecutor.executor);
    }

    @Test
    public void namedQuerySnapshotOrMissingError() throws Exception {
        io.flutter.plugins.firebase.firestore.v_2 app = new io.flutter.plugins.firebase.firestore.v_2("queries");
        Map doc = Map.of("n", 1);
        // Registers one named query; a lookup of any other name finds nothing.
        k_2.a(app).namedQueries.put("q", new h1_2(List.of(doc)));
        a0_2 found = new a0_2(null, null, 0);
        a0_2 missing = new a0_2(null, null, 0);
        d0_2 options = new d0_2(o_2.SERVER, null);
        // The missing name surfaces as a NullPointerException stored in the result holder rather
        // than thrown from run.
        offMain(task(1, app, "q", found, options), task(1, app, "none", missing, options));
        assertEquals(List.of(doc), found.result);
        assertTrue(missing.error instanceof NullPointerException);
    }

    @Test
    public void aggregateQueryEntriesInOrderOrSourceError() throws Exception {
        e_2 query = new e_2();
        // One value is an Integer and one a Long, so the sum and average must accept mixed numeric
        // types.
        query.documents.addAll(List.of(Map.of("x", 2), Map.of("x", 4L)));
        com.google.firebase.firestore.v_2 x = com.google.firebase.firestore.v_2.a("x");
        query.aggregates.addAll(List.of(new b_2(), new com.google.firebase.firestore.c_2(x, "sum"),
                new com.google.firebase.firestore.a_2(x, "average")));
        // The requested order differs from the order of the query's aggregates, and the result
        // entries follow the requested order.
        List asked = List.of(new io.flutter.plugins.firebase.firestore.m_2(p_2.AVERAGE, "x"),
                new io.flutter.plugins.firebase.firestore.m_2(p_2.COUNT, null),
                new io.flutter.plugins.firebase.firestore.m_2(p_2.SUM, "x"));
        a0_2 server = new a0_2(null, null, 0);
        a0_2 cache = new a0_2(null, null, 0);
        // Only a server source is accepted; asking the cache yields an IllegalArgumentException in
        // the holder.
        offMain(task(2, query, o_2.SERVER, asked, server), task(2, query, o_2.CACHE, asked, cache));
        List<n_2> entries = (List<n_2>) server.result;
        assertEquals(List.of(p_2.AVERAGE, p_2.COUNT, p_2.SUM), entries.stream().map(e -> e.type).toList());
        // Traced: average (2 + 4) / 2 = 3.0, count 2, sum 6, all reported as doubles.
        assertEquals(List.of(3.0, 2.0, 6.0), entries.stream().map(e -> e.c).toList());
        assertTrue(cache.error instanceof IllegalArgumentException);
    }

    @Test
    public void handOffUnlessStopped() {
        fd.w_2 owner = new fd.w_2();
        m5.f_2 pending = new m5.f_2();
        AtomicBoolean skipped = new AtomicBoolean();
        // With the stop flag false the pending item is handed to the owner and skipped stays
        // false.
        task(3, owner, new AtomicBoolean(false), pending, skipped).run();
        assertFalse(skipped.get());
        // With the stop flag true the second pending item is never handed over; instead the
        // skipped flag is set.
        task(3, owner, new AtomicBoolean(true), new m5.f_2(), skipped).run();
        assertEquals(List.of(pending), owner.handed);
        assertTrue(skipped.get());
    }

    @Test
    public void browserCallQueuedOnOwnersExecutor() {
        List<Runnable> queued = new ArrayList<>();
        s_2 target = new s_2();
        Bundle extras = new Bundle();
        // This constructor takes the target last; the task only queues a call on the owner's
        // executor, here the queued list.
        new BackgroundTask(new a1_2(new m5.SessionService(), new Object(), queued::add), null, "key", extras, target).run();
        assertTrue(target.calls.isEmpty());
        // Running the queued work is what finally delivers the key and extras to the target.
        queued.get(0).run();
        assertEquals(List.of("key", extras), List.of(target.calls.get(0)));
    }

    @Test
    public void pendingConnectionResolvedOrItemReturned() {
        m5.SessionService service = new m5.SessionService();
        a1_2 owner = new a1_2(service, null, Runnable::run);
        i1_2 item = new i1_2(null);
        service.sessions.add(item);
        s_2 controller = new s_2();
        controller.timeline = new u2.Timeline(1);
        controller.state = 3;
        owner.controllers.put(item, controller);
        t_2 future = new t_2();
        future.complete(controller);
        z0_2 pending = new z0_2(owner, item);
        // A completed future connects: the pending object is added as a controller listener and
        // the item is reported as updated.
        task(5, owner, future, pending, item).run();
        assertEquals(List.of(pending), controller.listeners);
        assertEquals(List.of(item), owner.updated);
        // With a future that never completed, the item is dropped from the service's sessions
        // instead.
        task(5, owner, new t_2(), pending, item).run();
        assertTrue(service.sessions.isEmpty());
    }

    @Test
    public void queueItemsBuiltOnceAllBitmapsDone() {
        MediaSessionCompat compat = new MediaSessionCompat(null);
        u2.f0_2 first = new u2.f0_2();
        first.a = "Title";
        first.b = "Artist";
        first.c = "Album";
        u2.f0_2 second = new u2.f0_2();
        second.a = "Plain";
        second.e = "Display";
        second.p = 2;
        // The first item carries title, artist and album; the second has only a plain and a
        // display title, a folder type and a request URI.
        Uri uri = Uri.parse("https://example.com/a");
        ArrayList items = new ArrayList<>(List.of(new u2.d0_2("a", first, new u2.RequestMetadata(null)),
                new u2.d0_2("", second, new u2.RequestMetadata(uri))));
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        e0_2 loaded = new e0_2();
        loaded.k(bitmap);
        e0_2 failed = new e0_2();
        failed.l(new Exception());
        ArrayList futures = new ArrayList<>(List.of(loaded, failed));
        // The counter tracks finished bitmap futures; the queue is built only once it reaches the
        // number of futures, here two.
        BackgroundTask task = task(6, new app.worker.LegacySessionStub(new z1_2(compat)), new AtomicInteger(), items,
                futures);
        // After one run only one of two futures is counted, so no queue is set yet.
        task.run();
        assertNull(compat.queue);
        task.run();
        MediaDescriptionCompat titled = compat.queue.get(0).description;
        MediaDescriptionCompat displayed = compat.queue.get(1).description;
        assertEquals(List.of("a", "Title", "Artist", "Album", bitmap), Arrays.asList(titled.a, titled.title,
                titled.subtitle, titled.description, titled.iconBitmap));
        // The failed bitmap leaves a null icon, the empty media id becomes null, and the queue id
        // is the item's index.
        assertEquals(Arrays.asList(null, "Display", null, uri, 1L), Arrays.asList(displayed.a, displayed.title,
                displayed.iconBitmap, displayed.mediaUri, compat.queue.get(1).id));
        // When a display title exists it becomes the title, and the plain title moves into the
        // extras.
        assertEquals("Plain", displayed.extras.getCharSequence("androidx.media3.mediadescriptioncompat.title"));
        assertEquals(2L, displayed.extras.getLong("android.media.extra.BT_FOLDER_TYPE"));
    }

    @Test
    public void resultStoredThenConditionOpened() {
        p1_2 session = session();
        b2_2 owner = new b2_2(null);
        owner.m0 = session;
        AtomicReference result = new AtomicReference();
        cb.b_2 condition = new cb.b_2();
        // The result is stored before the condition opens; block(0) returns true only because the
        // condition is already open.
        task(7, owner, result, new g1_2("pkg", 1, null), condition).run();
        assertSame(session.t.p(), ((m5.e1_2) result.get()).b);
        assertTrue(condition.c.block(0));
    }

    @Test
    public void controllerConnectionReachesCallerOrFails() {
        u2_2 stub = new u2_2();
        g1_2 controller = new g1_2("pkg", 2, new q2_2(Binder::new));
        stub.d.add(controller);
        p1_2 session = session();
        m5.m_2 caller = new m5.m_2();
        // A first connection gives the caller sequence 0 and a state bundle carrying the library
        // version.
        task(8, stub, controller, session, caller).run();
        assertEquals(0, caller.sequence);
        assertEquals(1005001300, caller.state.getInt("libraryVersion"));
        // The controller moves from the stub's d list into c.
        assertTrue(stub.c.A(controller));
        assertFalse(stub.d.contains(controller));
        t0_2 local = new t0_2();
        // A caller of another type gets the binder under the key from m5.i_2 in its state bundle.
        task(8, stub, controller, session, local).run();
        assertTrue(local.state.getBinder(m5.i_2.B) instanceof m5.h_2);
        assertFalse(caller.disconnected || local.disconnected);
        session.closed = true;
        // Once the session is closed, the same task disconnects the caller instead of connecting
        // it.
        task(8, stub, controller, session, caller).run();
        assertTrue(caller.disconnected);
    }

    @Test
    public void consumerRunFutureCompletedUnlessClosed() throws Exception {
        p1_2 session = session();
        List<Object> consumed = new ArrayList<>();
        e0_2 value = new e0_2();
        e0_2 done = new e0_2();
        // The consumer receives the value and the future is completed with null.
        task(9, session, done, (x2.e_2) consumed::add, value).run();
        assertEquals(List.of(value), consumed);
        assertNull(done.get());
        e0_2 failed = new e0_2();
        // A consumer that throws leaves the future completed exceptionally rather than letting the
        // error escape run.
        task(9, session, failed, (x2.e_2) v -> {
            throw new AssertionError();
        }, value).run();
        assertTrue(failed.isCompletedExceptionally());
        session.closed = true;
        e0_2 skipped = new e0_2();
        // A closed session skips the consumer but still completes the future with null, so waiters
        // never hang.
        task(9, session, skipped, (x2.e_2) consumed::add, value).run();
        assertEquals(1, consumed.size());
        assertNull(skipped.get());
    }

    @Test
    public void sessionTaskRunUnlessClosed() {
        p1_2 session = session();
        List<Object> ran = new ArrayList<>();
        List items = List.of("item");
        m5.s2_2 work = (player, controller, list) -> ran.add(list);
        // The work runs once while the session is open; the second task, after closing, does
        // nothing.
        task(10, session, work, null, items).run();
        session.closed = true;
        task(10, session, work, null, items).run();
        assertEquals(List.of(items), ran);
    }

    @Test
    public void aggregationRequestWithGaplessAliasesOrUnavailable() {
        List<Object[]> sent = new ArrayList<>();
        // The fake server records each method and request and answers with values under three
        // aliases.
        BiFunction server = (method, request) -> {
            sent.add(new Object[] {method, request});
            return new fe.o1_2(Map.of("aggregate_1", 2L, "aggregate_2", 6L, "aggregate_3", 3.0));
        };
        uc.f_2 queue = new uc.f_2(Runnable::run);
        tc.h_2 datastore = new tc.h_2(new tc.s_2("projects/p/databases/d"), queue,
                new tc.o_2(queue, new yb.c_2(Tasks.forResult(server), queue)));
        com.google.firebase.firestore.v_2 x = com.google.firebase.firestore.v_2.a("x");
        e1_2 fields = new e1_2();
        // Count appears twice; the request still carries only three aggregations, aliased without
        // gaps, and the duplicate count maps to one result.
        fields.addAll(List.of(new b_2(), new com.google.firebase.firestore.c_2(x, "sum"), new b_2(),
                new com.google.firebase.firestore.a_2(x, "average")));
        TaskCompletionSource done = new TaskCompletionSource();
        TaskCompletionSource off = new TaskCompletionSource();
        // The parent of the request is the database documents path plus the collection's parent
        // path, so rooms/r/items yields rooms/r.
        task(11, new mf.d_2(new nc.j0_2(new d3.f1_2(true, datastore))), new nc.d0_2("rooms/r/items"), fields, done)
                .run();
        // Built with a false flag and no datastore, the task fails the source with UNAVAILABLE
        // instead of sending anything.
        task(11, new mf.d_2(new nc.j0_2(new d3.f1_2(false, null))), new nc.d0_2("c"), fields, off).run();
        shadowOf(getMainLooper()).idle();
        assertEquals("google.firestore.v1.Firestore/RunAggregationQuery", ((ch.e1_2) sent.get(0)[0]).name);
        fe.m1_2 request = (fe.m1_2) sent.get(0)[1];
        assertEquals("projects/p/databases/d/documents/rooms/r", request.parent);
        assertEquals(List.of("aggregate_1", "aggregate_2", "aggregate_3"),
                request.query.aggregations.stream().map(a -> a.alias).toList());
        // Results come back under names taken from the fields: count, then the operation and
        // field, as in sum_x.
        assertEquals(Map.of("count", 2L, "sum_x", 6L, "average_x", 3.0), done.getTask().getResult());
        assertEquals(k0_2.UNAVAILABLE, ((l0_2) off.getTask().getException()).a);
    }

    @Test
    public void cameraRequestCompletesWithNullOrTheException() throws Exception {
        c0.Camera camera = new c0.Camera();
        c0.c0_2 request = new c0.c0_2();
        y0.h_2 sent = new y0.h_2();
        // This constructor takes three operands; the request reaches the camera and the future
        // completes with null.
        new BackgroundTask(new q0.c_2(camera), request, sent).run();
        assertNull(sent.future.get());
        assertEquals(List.of(request), camera.requests);
        camera.closed = true;
        y0.h_2 refused = new y0.h_2();
        // Against a closed camera the future completes exceptionally.
        new BackgroundTask(new r0.e_2(camera), request, refused).run();
        assertTrue(refused.future.isCompletedExceptionally());
    }

    @Test
    public void firebaseAppCreatedOrFailure() throws Exception {
        qg.c_2 plugin = new qg.c_2(RuntimeEnvironment.getApplication());
        qg.i_2 options = new qg.i_2();
        options.a = "key";
        options.b = "app";
        options.e = "stored";
        TaskCompletionSource made = new TaskCompletionSource();
        TaskCompletionSource failed = new TaskCompletionSource();
        // Both tasks block on Tasks.await, so they run off the main thread.
        offMain(task(13, plugin, options, "created", made), task(13, plugin, new qg.i_2(), "incomplete", failed));
        assertEquals("created", ((qg.j) made.getTask().getResult()).a);
        assertEquals("key", cb.h_2.f("created").options.apiKey);
        // The value set in field e is kept in a static map keyed by the app name.
        assertEquals("stored", qg.c_2.c.get("created"));
        // Options without an API key fail the source with this message.
        assertEquals("ApiKey must be set.", failed.getTask().getException().getMessage());
    }

    @Test
    public void sessionMetadataPresentPartsWritten() {
        ub.g_2 store = new ub.g_2();
        // A present user id, keys and rollouts are each written for the session.
        task(15, new n.t3_2(store, new AtomicMarkableReference<>("user", false)), "s1", Map.of("k", "v"),
                List.of("r")).run();
        // A null user, empty keys and empty rollouts write nothing, so s2 appears in no map.
        task(15, new n.t3_2(store, new AtomicMarkableReference<>(null, false)), "s2", Map.of(), List.of()).run();
        assertEquals(Map.of("s1", "user"), store.users);
        assertEquals(Map.of("s1", Map.of("k", "v")), store.keys);
        assertEquals(Map.of("s1", List.of("r")), store.rollouts);
    }

    @Test
    public void captureCallbacksForwarded() {
        List<String> calls = new ArrayList<>();
        v.i_2 wrapper = new v.i_2(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult t) {
                calls.add("completed");
            }

            public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest r, CaptureResult p) {
                calls.add("progressed");
            }

            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure f) {
                calls.add("failed");
            }
        });
        // Kinds 16, 17 and 18 forward completed, progressed and failed callbacks, one kind each,
        // in that order.
        for (int kind = 16; kind <= 18; kind++) {
            task(kind, wrapper, null, null, null).run();
        }
        assertEquals(List.of("completed", "progressed", "failed"), calls);
    }

    @Test
    public void eventPersistedThroughBackendOrUnknownReported() {
        t8.BackendRegistry registry = new t8.BackendRegistry();
        registry.backends.put("cct", new q8.b_2(Map.of("sdk", "1")));
        z8.g_2 store = new z8.g_2();
        x8.a_2 scheduler = new x8.a_2(registry, store);
        List<Exception> results = new ArrayList<>();
        s8.h_2 event = new s8.h_2("e", Map.of());
        // A registered backend decorates the event with its metadata before it is persisted, and
        // the callback gets null.
        task(19, scheduler, new s8.i_2("cct"), (p8.h_2) results::add, event).run();
        // An unknown backend name reports an IllegalArgumentException and persists nothing.
        task(19, scheduler, new s8.i_2("other"), (p8.h_2) results::add, event).run();
        assertNull(results.get(0));
        assertEquals("1", ((s8.h_2) store.persisted.get(0)[1]).b.get("sdk"));
        assertEquals(1, store.persisted.size());
        assertTrue(results.get(1) instanceof IllegalArgumentException);
    }
}
