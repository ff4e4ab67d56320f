// Stand-in for Firebase Auth: one instance per app, signed out until a caller sets the user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;

import cb.h_2;

public class FirebaseAuth {
    private static final HashMap<h_2, FirebaseAuth> INSTANCES = new HashMap<>();

    public final h_2 app;
    // The signed-in user, or null when signed out.
    public FirebaseUser f;
    // The source behind the latest token request, so whoever asked can be answered.
    public TaskCompletionSource tokenRequest;

    private FirebaseAuth(h_2 app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance(h_2 app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app);
            if (auth == null) {
                auth = new FirebaseAuth(app);
                INSTANCES.put(app, auth);
            }
            return auth;
        }
    }

    // Starts a token request for the user; the task settles when the request is answered.
    public Task h(FirebaseUser user, boolean forceRefresh) {
        tokenRequest = new TaskCompletionSource();
        return tokenRequest.getTask();
    }
}
