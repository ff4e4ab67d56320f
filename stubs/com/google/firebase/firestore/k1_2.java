// Stand-in for Firestore's query snapshot (shortened name k1_2): the documents' data.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public final class k1_2 {
    public final List<Map> a;

    public k1_2(List<Map> a) {
        this.a = a;
    }
}
