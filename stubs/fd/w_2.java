// Stand-in for Media3's connected controllers manager (shortened name w_2): a lock, the handed-over items and each controller's sequence.
package fd;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import i0.j1_2;
import m5.f_2;
import m5.g1_2;
import m5.g3_2;
import u2.m0_2;

public class w_2 {
    public final Object a = new Object();
    public final List<f_2> handed = new ArrayList<>();
    public final HashMap<g1_2, j1_2> controllers = new HashMap<>();

    public void r(f_2 pending) {
        handed.add(pending);
    }

    public boolean A(g1_2 controller) {
        return controllers.containsKey(controller);
    }

    public void k(IBinder binder, g1_2 controller, g3_2 commands, m0_2 playerCommands) {
        controllers.putIfAbsent(controller, new j1_2());
    }

    public j1_2 x(g1_2 controller) {
        return controllers.get(controller);
    }
}
