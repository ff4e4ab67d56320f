package errors;

/**
 * A request that got no answer.
 */
public final class RequestFailure extends Exception {
    public RequestFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
