// Stand-in for a runnable that picks its call by kind (shortened name d_2).
package androidx.fragment.app;

import android.os.Bundle;

import com.google.firebase.firestore.FirebaseFirestore;

import io.flutter.plugins.firebase.auth.a0_2;
import io.flutter.plugins.firebase.firestore.k_2;
import io.flutter.plugins.firebase.firestore.r_2;
import io.flutter.plugins.firebase.firestore.v_2;

import java.util.List;
import java.util.Map;

public final class d_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    // Kind 0: the notification manager (a) sends the key and extras to the controller (b).
    public d_2(m5.a1_2 owner, m5.s_2 target, String key, Bundle extras) {
        this.a = owner;
        this.b = target;
        this.c = key;
        this.d = extras;
        this.kind = 0;
    }

    // Kinds 10 to 16: a Firestore call for the app, answered through the callback (c).
    public d_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = null;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((m5.s_2) b).call((String) c, (Bundle) d);
            return;
        }
        a0_2 callback = (a0_2) c;
        try {
            // Kind 13 takes the request first and the app second.
            FirebaseFirestore firestore = k_2.a((v_2) (kind == 13 ? b : a));
            Object result = null;
            switch (kind) {
                case 10:
                    firestore.indexConfiguration = (String) b;
                    break;
                case 11:
                    firestore.documents.remove(((r_2) b).a);
                    break;
                case 12:
                    firestore.documents.put(((r_2) b).a, ((r_2) b).b);
                    break;
                case 13:
                    result = firestore.documents.get(((r_2) a).a);
                    break;
                case 14:
                    for (Object write : (List) b) {
                        firestore.documents.put(((r_2) write).a, ((r_2) write).b);
                    }
                    break;
                case 15:
                    // Deleting all indexes drops the stored configuration and leaves auto-creation as it was.
                    if (b == io.flutter.plugins.firebase.firestore.y_2.DELETE_ALL_INDEXES) {
                        firestore.indexConfiguration = null;
                    } else {
                        firestore.indexAutoCreation = b == io.flutter.plugins.firebase.firestore.y_2.ENABLE_INDEX_AUTO_CREATION;
                    }
                    break;
                default:
                    // An update of a missing document fails.
                    ((Map) firestore.documents.get(((r_2) b).a)).putAll(((r_2) b).b);
                    break;
            }
            callback.d(result);
        } catch (Exception e) {
            callback.b(e);
        }
    }
}
