// Stand-in for Firestore's instance: keeps the named queries that bundles loaded.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseFirestore {
    public final HashMap<String, h1_2> namedQueries = new HashMap<>();
    // Documents by path, and the settings the plugin's calls change.
    public final HashMap<String, Map> documents = new HashMap<>();
    public boolean networkEnabled = true;
    public boolean indexAutoCreation;
    public String indexConfiguration;
    public static boolean loggingEnabled;

    // The query loaded under the name, or null.
    public Task f(String name) {
        return Tasks.forResult(namedQueries.get(name));
    }
}
