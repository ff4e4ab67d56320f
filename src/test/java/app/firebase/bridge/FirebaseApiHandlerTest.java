/*
 * Exercises FirebaseApiHandler under Robolectric. Most tests build a handler for one numeric call
 * kind, pass it an argument list and a reply callback, and read the reply from a shared queue.
 * Firestore behaviour is checked by writing documents and reading them back for the same app
 * object, and each test gives its app a distinct name. The last tests cover the handler's static
 * configuration helpers and its list-copy, component and DRM accessors.
 */
package app.firebase.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.Configuration;

import cb.h_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.perf.FirebasePerformance;
import io.flutter.plugins.firebase.firestore.d0_2;
import io.flutter.plugins.firebase.firestore.e0_2;
import io.flutter.plugins.firebase.firestore.k_2;
import io.flutter.plugins.firebase.firestore.r_2;
import io.flutter.plugins.firebase.firestore.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseApiHandlerTest {
    /**
     * Holds every reply the handler sends. As a field it outlives the call, so a test that expects
     * no reply can check it is still empty afterwards.
     */
    private final LinkedBlockingQueue<Object> replies = new LinkedBlockingQueue<>();

    /**
     * Runs one call of the given kind and waits up to five seconds for its reply. It returns null
     * if nothing arrives in time, so a lost reply fails an assertion instead of hanging the test.
     */
    private List call(int kind, Object... args) throws InterruptedException {
        new FirebaseApiHandler(kind).a(new ArrayList<>(Arrays.asList(args)), replies::add);
        return (List) replies.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void channelCallsRunOnThePoolAndReplyWrapped() throws Exception {
        v_2 app = new v_2("calls");
        Map data = Map.of("n", 1);
        // A successful call replies with a one-element list holding its result. Writing replies
        // [null], and reading the same path afterwards replies [data].
        assertEquals(Arrays.asList((Object) null), call(25, app, new r_2("c/1", data)));
        assertEquals(Arrays.asList(data), call(27, app, new r_2("c/1", null)));
        // Updating a document that isn't there is answered as an error.
        assertEquals("java.lang.NullPointerException", call(26, app, new r_2("c/2", data)).get(0));
        // Kind 16 runs the named-query task, which reports a query no bundle loaded.
        assertEquals("java.lang.NullPointerException", call(16, app, "missing", null).get(0));
    }

    @Test
    public void badModeOrdinalThrowsBeforeQueueing() {
        try {
            // Ordinal 9 is out of range for the mode values. The handler therefore throws from
            // a(...) on the calling thread, and the reply queue stays empty.
            new FirebaseApiHandler(17).a(new ArrayList<>(Arrays.asList(new v_2("mode"), 9)), replies::add);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        assertTrue(replies.isEmpty());
    }

    @Test
    public void deleteAllIndexesDropsConfigurationOnly() throws Exception {
        v_2 app = new v_2("indexes");
        // Stores an index configuration first, so that deleting all indexes has something to
        // clear.
        call(23, app, "{\"indexes\":[]}");
        // A mode call with ordinal 0 runs before the delete. The assertions below then show that
        // the delete cleared the stored configuration and left the auto-creation flag as the
        // earlier call set it.
        call(17, app, 0);
        assertEquals(Arrays.asList((Object) null), call(17, app, 2));
        FirebaseFirestore firestore = k_2.a(app);
        assertNull(firestore.indexConfiguration);
        assertTrue(firestore.indexAutoCreation);
    }

    @Test
    public void queryGetAnswersTheCollectionAskedFor() throws Exception {
        v_2 app = new v_2("query");
        // Documents are written out of id order, under a nested rooms collection and at a parent
        // path. This shows that replies are sorted by document id and that a plain query takes
        // only documents directly under rooms.
        Map a = Map.of("id", "a"), b = Map.of("id", "b"), nested = Map.of("id", "n"), other = Map.of("id", "o");
        call(25, app, new r_2("rooms/b", b));
        call(25, app, new r_2("rooms/a", a));
        call(25, app, new r_2("halls/1/rooms/n", nested));
        call(25, app, new r_2("halls/1", other));
        d0_2 options = new d0_2(null, null);
        // The reply wraps the document list in another list, giving [[a, b]]; b was written before
        // a and still comes after it.
        assertEquals(List.of(List.of(a, b)), call(0, app, "rooms", false, new e0_2(), options));
        // A collection group takes every collection with that id, still ordered by document id.
        assertEquals(List.of(List.of(a, b, nested)), call(0, app, "rooms", true, new e0_2(), options));
        // A collection with no documents answers [[]], an empty list inside the reply, not null.
        assertEquals(List.of(List.of()), call(0, app, "empty", false, new e0_2(), options));
    }

    @Test
    public void colourModeAndBackDispatcher() {
        Configuration configuration = new Configuration();
        // The HDR colour mode set on a fresh Configuration reads back unchanged through the
        // handler's getter.
        FirebaseApiHandler.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES);
        assertEquals(Configuration.COLOR_MODE_HDR_YES, FirebaseApiHandler.getColorMode(configuration));
        // setupActivity drives the activity through its creation lifecycle, so it has a back
        // dispatcher to return.
        Object dispatcher = Robolectric.setupActivity(Activity.class).getOnBackInvokedDispatcher();
        assertSame(dispatcher, FirebaseApiHandler.asOnBackInvokedDispatcher(dispatcher));
        // The helper casts its argument, so a Configuration causes a ClassCastException instead of
        // a returned value.
        assertThrows(ClassCastException.class, () -> FirebaseApiHandler.asOnBackInvokedDispatcher(configuration));
    }

    @Test
    public void listCopyExtractorsAndComponent() {
        FirebaseApiHandler handler = new FirebaseApiHandler(0);
        List source = new ArrayList<>(List.of("a"));
        // apply_2 returns a copy of the list. Adding b to the source afterwards leaves the copy as
        // [a], and the copy itself rejects additions.
        List copy = (List) handler.apply_2(new w3.i_2(source));
        source.add("b");
        assertEquals(List.of("a"), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.add("c"));
        // Two calls to b() give different first elements.
        assertNotSame(handler.b()[0], handler.b()[0]);
        h_2 app = h_2.j(RuntimeEnvironment.getApplication(), null, "perf");
        // m resolves its dependencies through the given lookup, which answers only the h_2 class,
        // with app. The FirebasePerformance it returns holds that same instance.
        assertSame(app, ((FirebasePerformance) handler.m(type -> type == h_2.class ? app : null)).app);
    }

    @Test
    public void drmFallsBackToPlaceholder() {
        FirebaseApiHandler handler = new FirebaseApiHandler(0);
        // A random UUID yields an i3.y_2. A null UUID yields an i3.q_2 and logs the failure
        // message under the FrameworkMediaDrm tag.
        assertTrue(handler.d(UUID.randomUUID()) instanceof i3.y_2);
        assertTrue(handler.d(null) instanceof i3.q_2);
        assertEquals("Failed to instantiate a FrameworkMediaDrm for uuid: null.", ShadowLog.getLogsForTag("FrameworkMediaDrm").get(0).msg);
    }
}
