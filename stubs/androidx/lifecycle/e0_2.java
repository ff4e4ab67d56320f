// Stand-in for LiveData (shortened name e0_2): l sets the value, i posts it to the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class e0_2 {
    public Object value;

    public void l(Object value) {
        this.value = value;
    }

    public void i(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> l(value));
    }
}
