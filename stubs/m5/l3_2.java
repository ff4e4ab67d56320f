// Stand-in for Media3's session token (shortened name l3_2): its extras.
package m5;

import android.os.Bundle;

public class l3_2 {
    public final Bundle g;

    public l3_2(Bundle g) {
        this.g = g;
    }
}
