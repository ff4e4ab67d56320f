package purchases;

import org.json.JSONObject;

import java.util.ArrayList;

/** The user's alternative billing choice: the store's details and the products chosen. */
public class PurchaseResultData {
    public final JSONObject details;
    public final ArrayList products;

    public PurchaseResultData(JSONObject details, ArrayList products) {
        this.details = details;
        this.products = products;
    }
}
