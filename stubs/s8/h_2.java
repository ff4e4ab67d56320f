// Stand-in for the transport runtime's event (shortened name h_2): its name and metadata.
package s8;

import java.util.Map;

public class h_2 {
    public final String a;
    public final Map b;

    public h_2(String a, Map b) {
        this.a = a;
        this.b = b;
    }
}
