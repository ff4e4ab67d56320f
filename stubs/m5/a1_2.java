// Stand-in for Media3's notification manager (shortened name a1_2): the service, the provider (b), the main executor and each session's controller.
package m5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class a1_2 {
    public final SessionService a;
    public final Object b;
    public final Executor e;
    public final HashMap<i1_2, s_2> controllers = new HashMap<>();
    // Sessions whose notification was updated.
    public final List<i1_2> updated = new ArrayList<>();

    public a1_2(SessionService a, Object b, Executor e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }

    public s_2 a(i1_2 session) {
        return controllers.get(session);
    }

    public void h(i1_2 session, boolean startInForeground) {
        updated.add(session);
    }
}
