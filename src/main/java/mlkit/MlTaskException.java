package mlkit;

/**
 * An ML Kit task failed.
 */
public final class MlTaskException extends Exception {
    public MlTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
