/*
 * Immutable description of one subscription pricing phase: display price, currency, amount, cycle
 * count, billing period and recurrence mode.
 */
package billing;

/** One pricing phase of a subscription offer; recurrenceMode 1 infinite, 2 finite, else none. */
public class PricingPhaseDetails {
    public final String formattedPrice;
    public final String currencyCode;
    /**
     * Boxed, so it may be null, unlike the primitive cycleCount.
     */
    public final Long amount;
    public final long cycleCount;
    public final String billingPeriod;
    public final int recurrenceMode;

    public PricingPhaseDetails(String formattedPrice, String currencyCode, Long amount, long cycleCount,
            String billingPeriod, int recurrenceMode) {
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.cycleCount = cycleCount;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }
}
