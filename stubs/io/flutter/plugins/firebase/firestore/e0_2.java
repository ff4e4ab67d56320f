// Stand-in for the Firestore plugin's query parameters (shortened name e0_2): nothing reads any of them.
package io.flutter.plugins.firebase.firestore;

public final class e0_2 {
}
