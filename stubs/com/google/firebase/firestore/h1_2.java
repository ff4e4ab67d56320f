// Stand-in for Firestore's query (shortened name h1_2): the documents it matches.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

public final class h1_2 {
    public final List<Map> a;

    public h1_2(List<Map> a) {
        this.a = a;
    }

    public Task c(g_2 source) {
        return Tasks.forResult(new k1_2(a));
    }
}
