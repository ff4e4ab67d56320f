// Stand-in for Firestore's error code enum (shortened name k0_2).
package com.google.firebase.firestore;

public enum k0_2 {
    UNAVAILABLE
}
