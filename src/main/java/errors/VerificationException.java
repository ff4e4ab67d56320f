package errors;

/**
 * A phone number verification failed.
 */
public class VerificationException extends Exception {
    public VerificationException(String message) {
        super(message);
    }
}
