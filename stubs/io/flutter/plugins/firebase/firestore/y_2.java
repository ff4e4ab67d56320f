// Stand-in for the Firestore plugin's index manager request (shortened name y_2).
package io.flutter.plugins.firebase.firestore;

public enum y_2 {
    ENABLE_INDEX_AUTO_CREATION, DISABLE_INDEX_AUTO_CREATION, DELETE_ALL_INDEXES
}
