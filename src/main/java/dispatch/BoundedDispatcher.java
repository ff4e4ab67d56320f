/*
 * Limits how many workers run queued tasks on a delegate dispatcher at once. dispatch queues the
 * task and, if fewer than parallelism workers hold a slot, takes a slot and starts a worker on the
 * delegate. That worker pulls tasks through nextTask until the queue is empty, then gives its slot
 * back. Every caller shares the running count and the queue, and the lock makes each change to the
 * count atomic with the check that goes with it.
 */
package dispatch;

import app.worker.DispatchTask;

import coroutines.TaskDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs at most parallelism workers on its delegate; each worker takes queued tasks in turn.
 */
public final class BoundedDispatcher extends TaskDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "running");
    public final TaskDispatcher delegate;
    public final int parallelism;
    public final Object lock = new Object();
    public volatile int running;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(TaskDispatcher delegate, int parallelism) {
        this.delegate = delegate;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(Object context, Runnable task) {
        queue.add(task);
        synchronized (lock) {
            // With parallelism 2 and two workers running, the task just stays queued, and a
            // running worker picks it up.
            if (running >= parallelism) {
                return;
            }
            RUNNING.incrementAndGet(this);
        }
        Runnable first = nextTask();
        if (first != null) {
            DispatchUtil.dispatchSafely(delegate, this, new DispatchTask(16, first, this));
        }
    }

    // The next queued task, or null once none is left, having given up the caller's worker slot.
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            // After giving up the slot, the queue is checked again under the lock. This catches a
            // task added between the poll and the decrement, whose dispatch saw every slot taken
            // and returned.
            synchronized (lock) {
                RUNNING.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                RUNNING.incrementAndGet(this);
            }
        }
    }
}
