package convert;

import billing.BillingResult;
import io.flutter.plugins.inapppurchase.o_2;
import io.flutter.plugins.inapppurchase.w_2;

/** Maps billing values to the plugin's channel messages. */
public final class ProductMapper {
    private ProductMapper() {
    }

    public static o_2 fromBillingResult(BillingResult result) {
        o_2 message = new o_2();
        message.a = (long) result.responseCode;
        message.b = result.debugMessage;
        return message;
    }

    /** The channel's product type for "inapp" or "subs"; null for any other. */
    public static w_2 toProductType(String type) {
        return "inapp".equals(type) ? w_2.INAPP : "subs".equals(type) ? w_2.SUBS : null;
    }
}
