// Stand-in for the Play Billing client (shortened name a_2): records the billing events it logs and answers callbacks with the given result.
package com.android.billingclient.api;

import billing.BillingResult;

import io.flutter.plugins.firebase.auth.c_2;
import io.flutter.plugins.inapppurchase.i0_2;

import java.util.ArrayList;

public class a_2 {
    public final BroadcastManager e = new BroadcastManager();
    // Each event logged: the reason code, the operation (or the failure cause), the result.
    public final ArrayList<Object[]> events = new ArrayList<>();

    public void H(int reason, int operation, BillingResult result) {
        events.add(new Object[] {reason, operation, result});
    }

    public void A(c_2 callback, BillingResult result, int reason, Exception cause) {
        events.add(new Object[] {reason, cause, result});
        callback.c(result);
    }

    public void C(c_2 callback, BillingResult result, int reason, Exception cause) {
        events.add(new Object[] {reason, cause, result});
        callback.e(result, null);
    }

    public void G(i0_2 callback, BillingResult result, int reason, Exception cause) {
        events.add(new Object[] {reason, cause, result});
        callback.d(result);
    }
}
