package failures;

/**
 * Marks a result whose stored failure can be read without waiting.
 */
public interface FailureAccess {
}
