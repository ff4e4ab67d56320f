package coroutines;

/**
 * How a task ended: its value, or its failure.
 */
public final class TaskOutcome {
    public final Object value;
    public final Throwable failure;

    public TaskOutcome(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }
}
