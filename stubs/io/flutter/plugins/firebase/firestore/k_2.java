// Stand-in for the Firestore plugin (shortened name k_2): one Firestore instance per app name.
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

public final class k_2 {
    public static final HashMap<String, FirebaseFirestore> Y = new HashMap<>();

    public static FirebaseFirestore a(v_2 app) {
        synchronized (Y) {
            return Y.computeIfAbsent(app.a, name -> new FirebaseFirestore());
        }
    }
}
