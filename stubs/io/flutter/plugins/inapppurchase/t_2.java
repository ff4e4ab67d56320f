// Stand-in for the in_app_purchase plugin's pricing phase message (shortened name t_2).
package io.flutter.plugins.inapppurchase;

public final class t_2 {
    public Long a;
    public d0_2 b;
    public Long c;
    public String d;
    public String e;
    public String f;
}
