// Stand-in for a transport backend (shortened name b_2): decorates events with its own metadata.
package q8;

import java.util.HashMap;
import java.util.Map;

import s8.h_2;

public class b_2 implements t8.f_2 {
    public final Map metadata;

    public b_2(Map metadata) {
        this.metadata = metadata;
    }

    public h_2 a(h_2 event) {
        HashMap decorated = new HashMap(event.b);
        decorated.putAll(metadata);
        return new h_2(event.a, decorated);
    }
}
