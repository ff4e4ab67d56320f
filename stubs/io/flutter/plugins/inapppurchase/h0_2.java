// Stand-in for the in_app_purchase plugin's user-chosen product message (shortened name h0_2): id, offer token, type.
package io.flutter.plugins.inapppurchase;

public final class h0_2 {
    public String a;
    public String b;
    public w_2 c;
}
