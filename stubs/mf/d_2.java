// Stand-in for Firestore's instance holder (shortened name d_2): the client (i).
package mf;

public final class d_2 {
    public final Object i;

    public d_2(Object i) {
        this.i = i;
    }
}
