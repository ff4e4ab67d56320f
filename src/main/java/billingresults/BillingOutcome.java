/*
 * A BillingResult subtype adding nothing; BillingOutcomes builds its TIMEOUT constant from it.
 */
package billingresults;

import billing.BillingResult;

public class BillingOutcome extends BillingResult {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
