package app.background;

import java.util.concurrent.ExecutorService;

/**
 * The executor shared by audio track releases, and the count of releases still pending on it;
 * both are guarded by lock.
 */
public final class AudioReleaseExecutor {
    public static final Object lock = new Object();
    public static ExecutorService executor;
    public static int pendingReleases;
}
