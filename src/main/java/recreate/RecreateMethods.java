/*
 * Looks up performStopActivity on ActivityThread by reflection, in two parameter shapes, when the
 * class is first initialized, and keeps each result in a static field.
 */
package recreate;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The activity thread's stop methods, looked up once; null where the platform lacks one.
 */
public final class RecreateMethods {
    public static final Method stopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method stopWithoutReason = find(IBinder.class, boolean.class);

    private RecreateMethods() {
    }

    private static Method find(Class<?>... parameters) {
        // Any failure is swallowed and gives null: a missing class, a missing method, or a refused
        // setAccessible. Callers must therefore check each field before invoking it.
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
