// Stand-in for Firestore's count aggregate (shortened name b_2).
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public class b_2 extends d_2 {
    public b_2() {
        super(null, "count");
    }

    Object of(List<Map> documents) {
        return (long) documents.size();
    }
}
