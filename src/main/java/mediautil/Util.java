package mediautil;

import android.os.Build;

public final class Util {
    public static final int VERSION_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
