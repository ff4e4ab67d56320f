// Stand-in for gRPC's method descriptor builder (shortened name n_2).
package b3;

import ch.d1_2;
import ch.e1_2;
import ih.b_2;

public final class n_2 {
    public boolean a;
    public b_2 b;
    public b_2 c;
    public d1_2 d;
    public String e;

    public e1_2 s() {
        return new e1_2(e);
    }
}
