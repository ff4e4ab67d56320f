package executors;

import java.util.concurrent.CountDownLatch;

/**
 * Tracks one task handed to an executor: finish() releases whoever awaits it.
 */
public final class TaskTracker {
    public final CountDownLatch finished = new CountDownLatch(1);

    public void finish() {
        finished.countDown();
    }
}
