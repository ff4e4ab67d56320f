package work;

/**
 * The result of work that asks to be retried.
 */
public final class RetryResult {
}
