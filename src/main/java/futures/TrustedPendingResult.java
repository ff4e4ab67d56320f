package futures;

/**
 * Final, so the outcome stored in value is the one get() reports and may be read directly.
 */
public final class TrustedPendingResult extends BasePendingResult {
}
