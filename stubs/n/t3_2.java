// Stand-in for a crash reporter's session metadata holder (shortened name t3_2): the store (a) and the user id reference (X).
package n;

public class t3_2 {
    public final Object a;
    public final Object X;

    public t3_2(Object a, Object X) {
        this.a = a;
        this.X = X;
    }
}
