package core;

/** A failed task's exception, as the plugin reports it on its channel. */
public class Failures extends RuntimeException {
    public Failures(String message, Throwable cause) {
        super(message, cause);
    }

    public static Failures toError(Exception e) {
        return new Failures(e == null ? null : e.getMessage(), e);
    }
}
