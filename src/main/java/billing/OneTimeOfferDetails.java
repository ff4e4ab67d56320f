/*
 * Holds a one-time offer's price as amount, currency code and display string; amount is a boxed
 * Long and may be null.
 */
package billing;

/** A one-time purchase offer's price. */
public class OneTimeOfferDetails {
    public final Long amount;
    public final String currencyCode;
    public final String formattedPrice;

    public OneTimeOfferDetails(Long amount, String currencyCode, String formattedPrice) {
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.formattedPrice = formattedPrice;
    }
}
