// Stand-in for the transport runtime's scheduler (shortened name a_2): backend registry, event store and guard.
package x8;

import java.util.logging.Logger;

import t8.BackendRegistry;
import z8.g_2;

public class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");

    public final BackendRegistry c;
    public final g_2 d;
    public final a9.c_2 e;

    public a_2(BackendRegistry c, g_2 d) {
        this.c = c;
        this.d = d;
        this.e = d;
    }
}
