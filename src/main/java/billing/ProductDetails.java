/*
 * Immutable store description of a product: its id, type, title, name and description, plus its
 * one-time offer and subscription offers. The one-time offer is read through oneTimeOffer(), while
 * the offer list is a public field stored as passed, so later changes by the caller show through.
 */
package billing;

import java.util.ArrayList;

/** A product as the store describes it; productType is "inapp" or "subs". */
public class ProductDetails {
    public final String productId;
    public final String productType;
    public final String title;
    public final String name;
    public final String description;
    private final OneTimeOfferDetails oneTimeOffer;
    public final ArrayList<SubscriptionOfferDetails> subscriptionOffers;

    public ProductDetails(String productId, String productType, String title, String name, String description,
            OneTimeOfferDetails oneTimeOffer, ArrayList<SubscriptionOfferDetails> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.name = name;
        this.description = description;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
    }

    public OneTimeOfferDetails oneTimeOffer() {
        return oneTimeOffer;
    }
}
