package scheduling;

/**
 * Hands delayed work to the scheduler once it is due.
 */
public final class DelayedScheduler {
    public static final String TAG = "DelayedScheduler";
    public final Scheduler scheduler;

    public DelayedScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
