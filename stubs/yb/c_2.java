// Stand-in for Firestore's gRPC call provider (shortened name c_2): the channel's task (a) and the queue (b).
package yb;

public final class c_2 {
    public final Object a;
    public final Object b;

    public c_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
