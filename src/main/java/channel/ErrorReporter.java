package channel;

/** Reports an error to the caller of a channel method. */
public interface ErrorReporter {
    void error(String code, String message, Object details);
}
