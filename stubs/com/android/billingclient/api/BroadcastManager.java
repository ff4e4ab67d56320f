// Stand-in for the billing client's broadcast manager: c is the purchases listener the app set, or null.
package com.android.billingclient.api;

public class BroadcastManager {
    public Object c;
}
