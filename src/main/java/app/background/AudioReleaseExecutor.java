package app.background;

import java.util.concurrent.ExecutorService;

/**
 * The executor shared by audio track releases, and the count of releases still pending on it;
 * both are guarded by j0.
 */
public final class y_2 {
    public static final Object j0 = new Object();
    public static ExecutorService k0;
    public static int l0;
}
