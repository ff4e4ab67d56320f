// Stand-in for a condition variable (shortened name b_2).
package cb;

import android.os.ConditionVariable;

public class b_2 {
    public final ConditionVariable c = new ConditionVariable();

    public void d() {
        c.open();
    }
}
