// Stand-in for the Firestore plugin's listen source (shortened name e0_2).
package io.flutter.plugins.firebase.firestore;

public enum e0_2 {
    DEFAULT_SOURCE, CACHE
}
