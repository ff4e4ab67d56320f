package coroutines;

/**
 * A suspended task that one outcome resumes.
 */
public final class ResumableTask {
    public TaskOutcome outcome;

    public synchronized void complete(TaskOutcome outcome) {
        if (this.outcome != null) {
            throw new IllegalStateException("Already resumed");
        }
        this.outcome = outcome;
    }
}
