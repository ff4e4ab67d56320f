package coroutines;

/**
 * A suspended task that one outcome resumes.
 */
public final class ResumableTask {
    public TaskOutcome outcome;

    public void complete(TaskOutcome outcome) {
        this.outcome = outcome;
    }
}
