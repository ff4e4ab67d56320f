// Stand-in for the in_app_purchase plugin's billing result message (shortened name o_2): response code, debug message.
package io.flutter.plugins.inapppurchase;

public final class o_2 {
    public Long a;
    public String b;
}
