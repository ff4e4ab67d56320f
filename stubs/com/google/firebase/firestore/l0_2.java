// Stand-in for Firestore's exception (shortened name l0_2): a message and its code.
package com.google.firebase.firestore;

public class l0_2 extends Exception {
    public final k0_2 a;

    public l0_2(String message, k0_2 a) {
        super(message);
        this.a = a;
    }
}
