// Stand-in for a Media3 runnable that picks its call by kind (shortened name z_2).
package b4;

public final class z_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public z_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                // Tells the sink listener its track was released.
                ((ac.a_2) a).a((d4.d_2) b);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
