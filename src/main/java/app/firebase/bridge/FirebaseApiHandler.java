/*
 * Routes calls from a Flutter plugin bridge to background work, and also implements several
 * unrelated interface methods in one class. The kind value only matters in a(), where it picks how
 * an incoming argument list is decoded and which task is queued on
 * FlutterFirebasePlugin.cachedThreadPool. The other interface methods return the same result
 * whatever kind is set. The three static helpers read, write or cast Android framework objects
 * directly and keep no state.
 */
package app.firebase.bridge;

import android.content.res.Configuration;
import android.media.UnsupportedSchemeException;
import android.window.OnBackInvokedDispatcher;

import b4.z_2;

import com.google.firebase.perf.FirebasePerfRegistrar;

import d4.r_2;

import i3.c0_2;
import i3.t_2;

import io.flutter.plugins.firebase.auth.a0_2;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import io.flutter.plugins.firebase.firestore.d0_2;
import io.flutter.plugins.firebase.firestore.e0_2;
import io.flutter.plugins.firebase.firestore.v_2;
import io.flutter.plugins.firebase.firestore.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kg.q_2;

import wa.s0_2;

public final class FirebaseApiHandler implements va.i_2, mb.e_2, i3.n_2, t_2, r_2, lg.b_2 {
    // Selects which behaviour this instance provides.
    public final int kind;

    /**
     * Stores the selector that a() switches on; no other method reads it.
     */
    public FirebaseApiHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the public colorMode field straight from the given Configuration, with no copy or
     * validation.
     */
    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * A plain cast: any object that is not an OnBackInvokedDispatcher throws ClassCastException,
     * while null passes through as null.
     */
    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object dispatcher) {
        return (OnBackInvokedDispatcher) dispatcher;
    }

    /**
     * Writes the field on the caller's own Configuration in place, so anyone else holding that
     * object sees the new mode.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    // Decodes the message arguments and runs the matching call on the plugin's thread pool.
    @Override
    public void a(Object message, q_2 reply) {
        // Kinds 15 to 28 each have their own case. Any other value, such as 0 or 29, falls to
        // default, which expects five arguments. All decoding and casting happens on the calling
        // thread, so a malformed message throws here before any task is queued.
        switch (kind) {
            case 15:
                {
                    // A new list is made on each call and is given only to this call's a0_2, so no
                    // list is shared between calls.
                    ArrayList wrapped = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    v_2 app = (v_2) args.get(0);
                    List writes = (List) args.get(1);
                    // The last integer passed to a0_2 differs in each case (11, 13, 12, 14 through
                    // 20, 5 through 9). When a case is edited, keep its number paired with it.
                    a0_2 callback = new a0_2(wrapped, reply, 11);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new androidx.fragment.app.d_2(app, writes, callback, 14));
                    return;
                }
            case 16:
                {
                    ArrayList wrapped = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    v_2 app = (v_2) args.get(0);
                    String queryName = (String) args.get(1);
                    d0_2 options = (d0_2) args.get(2);
                    a0_2 callback = new a0_2(wrapped, reply, 13);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new app.background.BackgroundTask(app, queryName, callback, options, 1));
                    return;
                }
            case 17:
                {
                    ArrayList wrapped = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    v_2 app = (v_2) args.get(0);
                    // Converts the integer to an enum constant by position. For example, 1 picks
                    // the second constant. A negative value or one at or past the constant count
                    // throws ArrayIndexOutOfBoundsException.
                    y_2 mode = y_2.values()[((Integer) args.get(1)).intValue()];
                    a0_2 callback = new a0_2(wrapped, reply, 12);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new androidx.fragment.app.d_2(app, mode, callback, 15));
                    return;
                }
            case 18:
                {
                    ArrayList wrapped = new ArrayList<>();
                    v_2 app = (v_2) ((ArrayList) message).get(0);
                    a0_2 callback = new a0_2(wrapped, reply, 14);
                    // Cases 18, 19, 20 and 24 build z_2 with different leading integers (25, 26,
                    // 29, 27) but otherwise the same shape. That integer is the only thing that
                    // tells them apart.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new z_2(25, app, callback));
                    return;
                }
            case 19:
                {
                    ArrayList wrapped = new ArrayList<>();
                    v_2 app = (v_2) ((ArrayList) message).get(0);
                    a0_2 callback = new a0_2(wrapped, reply, 15);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new z_2(26, app, callback));
                    return;
                }
            case 20:
                {
                    ArrayList wrapped = new ArrayList<>();
                    v_2 app = (v_2) ((ArrayList) message).get(0);
                    a0_2 callback = new a0_2(wrapped, reply, 16);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new z_2(29, app, callback));
                    return;
                }
            case 21:
                {
                    ArrayList wrapped = new ArrayList<>();
                    v_2 app = (v_2) ((ArrayList) message).get(0);
                    a0_2 callback = new a0_2(wrapped, reply, 17);
                    // Cases 21 and 22 differ only in the leading integer given to i_2 (1 here, 0
                    // in case 22).
                    FlutterFirebasePlugin.cachedThreadPool.execute(new io.flutter.plugins.firebase.firestore.i_2(1, app,
                            callback));
                    return;
                }
            case 22:
                {
                    ArrayList wrapped = new ArrayList<>();
                    v_2 app = (v_2) ((ArrayList) message).get(0);
                    a0_2 callback = new a0_2(wrapped, reply, 18);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new io.flutter.plugins.firebase.firestore.i_2(0, app,
                            callback));
                    return;
                }
            case 23:
                {
                    ArrayList wrapped = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    v_2 app = (v_2) args.get(0);
                    String indexConfiguration = (String) args.get(1);
                    a0_2 callback = new a0_2(wrapped, reply, 19);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new androidx.fragment.app.d_2(app, indexConfiguration, callback, 10));
                    return;
                }
            case 24:
                {
                    ArrayList wrapped = new ArrayList<>();
                    // Unlike every other case, this message has no app at index 0. Its only
                    // element is a Boolean.
                    Boolean loggingEnabled = (Boolean) ((ArrayList) message).get(0);
                    a0_2 callback = new a0_2(wrapped, reply, 20);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new z_2(27, loggingEnabled, callback));
                    return;
                }
            case 25:
                {
                    ArrayList wrapped = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    v_2 app = (v_2) args.get(0);
                    io.flutter.plugins.firebase.firestore.r_2 payload = (io.flutter.plugins.firebase.firestore.r_2) args.get(1);
                    a0_2 callback = new a0_2(wrapped, reply, 5);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new androidx.fragment.app.d_2(app, payload, callback, 12));
                    return;
                }
            case 26:
                {
                    ArrayList wrapped = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    v_2 app = (v_2) args.get(0);
                    io.flutter.plugins.firebase.firestore.r_2 payload = (io.flutter.plugins.firebase.firestore.r_2) args.get(1);
                    a0_2 callback = new a0_2(wrapped, reply, 6);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new androidx.fragment.app.d_2(app, payload, callback, 16));
                    return;
                }
            case 27:
                {
                    ArrayList wrapped = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    v_2 app = (v_2) args.get(0);
                    io.flutter.plugins.firebase.firestore.r_2 payload = (io.flutter.plugins.firebase.firestore.r_2) args.get(1);
                    a0_2 callback = new a0_2(wrapped, reply, 7);
                    // The payload comes before the app here, the reverse of the order used in
                    // cases 25, 26 and 28.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new androidx.fragment.app.d_2(payload, app, callback, 13));
                    return;
                }
            case 28:
                {
                    ArrayList wrapped = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    v_2 app = (v_2) args.get(0);
                    io.flutter.plugins.firebase.firestore.r_2 payload = (io.flutter.plugins.firebase.firestore.r_2) args.get(1);
                    a0_2 callback = new a0_2(wrapped, reply, 8);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new androidx.fragment.app.d_2(app, payload, callback, 11));
                    return;
                }
            default:
                {
                    ArrayList wrapped = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    v_2 app = (v_2) args.get(0);
                    String path = (String) args.get(1);
                    // Kept as a boxed Boolean and passed on as-is, so a null is not unboxed at
                    // this point.
                    Boolean isCollectionGroup = (Boolean) args.get(2);
                    e0_2 parameters = (e0_2) args.get(3);
                    d0_2 options = (d0_2) args.get(4);
                    a0_2 callback = new a0_2(wrapped, reply, 9);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new io.flutter.plugins.firebase.firestore.h_2(options,
                            app, path, isCollectionGroup, parameters, callback, 0));
                    return;
                }
        }
    }

    @Override
    public Object apply_2(Object input) {
        // The input must be a w3.i_2 or the cast throws. Only its field a reaches s0_2.u.
        return s0_2.u(((w3.i_2) input).a);
    }

    @Override
    public d4.o_2[] b() {
        // Builds a new one-element array on each call, so callers never share the returned array.
        return new d4.o_2[]{new i4.c_2()};
    }

    // Falls back to a placeholder instance when the framework DRM cannot be created.
    @Override
    public i3.v_2 d(UUID uuid) {
        c0_2 failure;
        // Any exception thrown while building i3.y_2 is caught, not only
        // UnsupportedSchemeException, and leads to the same fallback.
        try {
            return new i3.y_2(uuid);
        } catch (UnsupportedSchemeException e) {
            failure = new c0_2(e);
        } catch (Exception e) {
            failure = new c0_2(e);
        }
        // The log line names the uuid that failed. The method then returns a fresh i3.q_2 instead
        // of throwing, so callers always get an object back.
        x2.b_2.o("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new i3.q_2();
    }

    @Override
    public Object m(mb.t_2 container) {
        // Delegates straight to FirebasePerfRegistrar.a with the given container and adds nothing
        // of its own.
        return FirebasePerfRegistrar.a(container);
    }

    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    @Override
    public void release() {}

    /**
     * The owner argument is neither stored nor read. Only kind is kept, so this behaves exactly
     * like the one-argument constructor.
     */
    public FirebaseApiHandler(io.flutter.plugins.firebase.firestore.k_2 owner, int kind) {
        this.kind = kind;
    }
}
