// Stand-in for a Media3 value holding a list (shortened name i_2).
package w3;

import java.util.List;

public final class i_2 {
    public final List a;

    public i_2(List a) {
        this.a = a;
    }
}
