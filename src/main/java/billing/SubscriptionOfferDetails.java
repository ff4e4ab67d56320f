/*
 * Immutable record of one subscription offer: offer and base plan ids, tags, token, pricing phases
 * and installment plan. The installment plan reuses analytics.PriceDetails, which holds the counts
 * of commitment and subsequent payments.
 */
package billing;

import java.util.ArrayList;

import analytics.PriceDetails;
import offers.PricingPhases;

/** A subscription offer: its base plan, tags, token, pricing phases and installment plan if any. */
public class SubscriptionOfferDetails {
    public final String offerId;
    public final String basePlanId;
    public final ArrayList<String> offerTags;
    public final String offerToken;
    public final PricingPhases pricingPhases;
    public final PriceDetails installmentPlan;

    public SubscriptionOfferDetails(String offerId, String basePlanId, ArrayList<String> offerTags, String offerToken,
            PricingPhases pricingPhases, PriceDetails installmentPlan) {
        this.offerId = offerId;
        this.basePlanId = basePlanId;
        this.offerTags = offerTags;
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
        this.installmentPlan = installmentPlan;
    }
}
