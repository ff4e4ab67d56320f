// Stand-in for the Firestore plugin's document snapshot call (shortened name h_2): answers the document at the path.
package io.flutter.plugins.firebase.firestore;

import io.flutter.plugins.firebase.auth.a0_2;

public final class h_2 implements Runnable {
    public final d0_2 options;
    public final v_2 app;
    public final String path;
    public final Boolean includeMetadataChanges;
    public final e0_2 source;
    public final a0_2 callback;

    public h_2(d0_2 options, v_2 app, String path, Boolean includeMetadataChanges, e0_2 source, a0_2 callback, int kind) {
        this.options = options;
        this.app = app;
        this.path = path;
        this.includeMetadataChanges = includeMetadataChanges;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.d(k_2.a(app).documents.get(path));
    }
}
