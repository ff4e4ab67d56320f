// Stand-in for the Firestore plugin's get options (shortened name d0_2): the source and the server timestamp behaviour.
package io.flutter.plugins.firebase.firestore;

public final class d0_2 {
    public final o_2 a;
    public final String b;

    public d0_2(o_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
