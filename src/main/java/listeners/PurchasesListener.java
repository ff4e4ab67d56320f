package listeners;

import billing.BillingResult;

import java.util.List;

/**
 * Told of purchase updates; the app sets it on the billing client.
 */
public interface PurchasesListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
