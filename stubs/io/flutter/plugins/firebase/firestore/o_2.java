// Stand-in for the Firestore plugin's source enum (shortened name o_2).
package io.flutter.plugins.firebase.firestore;

public enum o_2 {
    SERVER_AND_CACHE, SERVER, CACHE
}
