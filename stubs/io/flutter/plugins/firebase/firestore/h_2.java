// Stand-in for the Firestore plugin's query get (shortened name h_2): answers the documents of the collection at the path.
package io.flutter.plugins.firebase.firestore;

import android.support.v4.media.session.c_2;

import com.google.firebase.firestore.k1_2;

import io.flutter.plugins.firebase.auth.a0_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class h_2 implements Runnable {
    public final d0_2 options;
    public final v_2 app;
    public final String path;
    public final Boolean isCollectionGroup;
    public final e0_2 parameters;
    public final a0_2 callback;

    public h_2(d0_2 options, v_2 app, String path, Boolean isCollectionGroup, e0_2 parameters, a0_2 callback, int kind) {
        this.options = options;
        this.app = app;
        this.path = path;
        this.isCollectionGroup = isCollectionGroup;
        this.parameters = parameters;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A document's id is the last part of its path; a collection group takes every collection with that id.
        List<String> matched = new ArrayList<>();
        Map<String, Map> documents = k_2.a(app).documents;
        for (String documentPath : documents.keySet()) {
            String collection = documentPath.substring(0, documentPath.lastIndexOf('/'));
            if (collection.equals(path) || (Boolean.TRUE.equals(isCollectionGroup) && collection.endsWith("/" + path))) {
                matched.add(documentPath);
            }
        }
        matched.sort(Comparator.comparing((String documentPath) -> documentPath.substring(documentPath.lastIndexOf('/') + 1))
                .thenComparing(Comparator.naturalOrder()));
        List<Map> data = new ArrayList<>();
        for (String documentPath : matched) {
            data.add(documents.get(documentPath));
        }
        callback.d(c_2.v(new k1_2(data), c_2.o(options.b)));
    }
}
