// Stand-in for Firestore's aggregate query (shortened name e_2).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e_2 {
    // The documents the query matches and the aggregates asked of them.
    public final List<Map> documents = new ArrayList<>();
    public final List<d_2> aggregates = new ArrayList<>();

    // Folds the documents into each aggregate's value, kept under its alias.
    public Task a(g_2 source) {
        HashMap data = new HashMap();
        for (d_2 aggregate : aggregates) {
            data.put(aggregate.c, aggregate.of(documents));
        }
        return Tasks.forResult(new f_2(this, data));
    }
}
