package billing;

/** A product the user chose: its id, offer token and type ("inapp" or "subs"). */
public class ProductIdentity {
    public final String id;
    public final String offerToken;
    public final String type;

    public ProductIdentity(String id, String offerToken, String type) {
        this.id = id;
        this.offerToken = offerToken;
        this.type = type;
    }
}
