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
            case 27:
                com.google.firebase.firestore.FirebaseFirestore.loggingEnabled = (Boolean) a;
                ((io.flutter.plugins.firebase.auth.a0_2) b).d(null);
                return;
            default:
                // Kinds 25, 26 and 29: clear persistence, disable and enable the network of the app (a).
                com.google.firebase.firestore.FirebaseFirestore firestore =
                        io.flutter.plugins.firebase.firestore.k_2.a((io.flutter.plugins.firebase.firestore.v_2) a);
                if (kind == 25) {
                    firestore.documents.clear();
                } else {
                    firestore.networkEnabled = kind == 29;
                }
                ((io.flutter.plugins.firebase.auth.a0_2) b).d(null);
        }
    }
}
