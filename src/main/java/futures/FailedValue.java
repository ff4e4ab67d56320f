package futures;

/**
 * The stored outcome of a failed or cancelled result.
 */
public final class FailedValue {
    public final Throwable exception;

    public FailedValue(Throwable exception) {
        this.exception = exception;
    }
}
