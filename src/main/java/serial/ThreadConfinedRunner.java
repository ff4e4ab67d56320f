package serial;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs queued tasks on whichever thread owns it, one owner at a time.
 */
public final class ThreadConfinedRunner {
    public final AtomicReference<Thread> owner = new AtomicReference<>();
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    // Runs what is queued unless another thread owns the runner; that owner drains it instead.
    public void drain() {
        do {
            if (!owner.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                for (Runnable task; (task = queue.poll()) != null; ) {
                    task.run();
                }
            } finally {
                owner.set(null);
            }
        } while (!queue.isEmpty());
    }
}
