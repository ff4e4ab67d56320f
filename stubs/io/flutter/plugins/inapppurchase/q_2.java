// Stand-in for the in_app_purchase plugin's one-time offer message (shortened name q_2): amount, price, currency.
package io.flutter.plugins.inapppurchase;

public final class q_2 {
    public Long a;
    public String b;
    public String c;
}
