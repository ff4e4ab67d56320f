// Stand-in for Firestore's aggregate field (shortened name d_2): its field path, its alias and how it folds documents.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public abstract class d_2 {
    public final String b;
    public final String c;

    d_2(v_2 path, String operator) {
        this.b = path == null ? "" : path.path;
        this.c = path == null ? operator : operator + "_" + b;
    }

    public String a() {
        return b;
    }

    abstract Object of(List<Map> documents);
}
