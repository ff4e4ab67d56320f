// Stand-in for the Firestore plugin's message parser (shortened name c_2): plugin values to Firestore ones and back.
package android.support.v4.media.session;

import com.google.firebase.firestore.g_2;
import com.google.firebase.firestore.k1_2;

import io.flutter.plugins.firebase.firestore.o_2;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    // The plugin's sources map in order onto Firestore's; none means the default.
    public static g_2 p(o_2 source) {
        return source == null ? g_2.DEFAULT : g_2.values()[source.ordinal()];
    }

    // The server timestamp behaviour by name; none means "none".
    public static String o(String behavior) {
        return behavior == null ? "none" : behavior;
    }

    // The snapshot's documents as the plugin's list.
    public static List v(k1_2 snapshot, String behavior) {
        return new ArrayList<>(snapshot.a);
    }
}
