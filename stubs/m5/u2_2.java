// Stand-in for Media3's session stub (shortened name u2_2): the connected controllers and those still connecting.
package m5;

import java.util.HashSet;
import java.util.Set;

public class u2_2 {
    public final fd.w_2 c = new fd.w_2();
    public final Set d = new HashSet();

    // No track groups to re-id here, so the info goes out as it is.
    public z2_2 K1(z2_2 info) {
        return info;
    }
}
