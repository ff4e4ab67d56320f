// Stand-in for the Firestore plugin's document request (shortened name r_2): the document path and its data.
package io.flutter.plugins.firebase.firestore;

import java.util.Map;

public final class r_2 {
    public final String a;
    public final Map b;

    public r_2(String a, Map b) {
        this.a = a;
        this.b = b;
    }
}
