// Stand-in for the Firestore plugin's aggregate type enum (shortened name p_2).
package io.flutter.plugins.firebase.firestore;

public enum p_2 {
    COUNT, SUM, AVERAGE
}
