// Stand-in for the Firestore plugin's app message (shortened name v_2): the app's name.
package io.flutter.plugins.firebase.firestore;

public final class v_2 {
    public final String a;

    public v_2(String a) {
        this.a = a;
    }
}
