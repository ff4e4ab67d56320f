// Stand-in for the transport runtime's event store (shortened name g_2): persisted events, written in critical sections.
package z8;

import java.util.ArrayList;
import java.util.List;

import s8.h_2;
import s8.i_2;

public class g_2 implements a9.c_2 {
    public final List<Object[]> persisted = new ArrayList<>();

    public synchronized void t(Runnable section) {
        section.run();
    }

    public void persist(i_2 context, h_2 event) {
        persisted.add(new Object[] {context, event});
    }
}
