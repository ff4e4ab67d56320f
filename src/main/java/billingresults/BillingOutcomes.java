package billingresults;

public final class BillingOutcomes {
    // The service timeout response code.
    public static final BillingOutcome TIMEOUT = new BillingOutcome(-3, "Timed out waiting for the billing service.");

    private BillingOutcomes() {
    }
}
