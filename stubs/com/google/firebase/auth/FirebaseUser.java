// Stand-in for Firebase Auth's signed-in user.
package com.google.firebase.auth;

public class FirebaseUser {
    public final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }
}
