package worker;

/**
 * Work run once after a delay; scheduledTime is 0 while nothing is pending.
 */
public final class DelayedTask {
    public Runnable action;
    public volatile long scheduledTime;

    public void execute() {
        action.run();
    }

    public void cancel() {
        scheduledTime = 0L;
    }
}
