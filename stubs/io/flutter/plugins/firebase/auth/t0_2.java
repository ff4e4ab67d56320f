// Stand-in for the Firebase Auth plugin's auth state listener (shortened name t0_2): keeps the auth it was told of.
package io.flutter.plugins.firebase.auth;

import com.google.firebase.auth.FirebaseAuth;

public class t0_2 {
    public FirebaseAuth auth;

    public void a(FirebaseAuth auth) {
        this.auth = auth;
    }
}
