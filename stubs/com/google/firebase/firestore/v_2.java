// Stand-in for Firestore's field path (shortened name v_2).
package com.google.firebase.firestore;

public final class v_2 {
    public final String path;

    private v_2(String path) {
        this.path = path;
    }

    public static v_2 a(String path) {
        return new v_2(path);
    }
}
