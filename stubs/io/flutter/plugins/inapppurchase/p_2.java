// Stand-in for the in_app_purchase plugin's installment plan message (shortened name p_2).
package io.flutter.plugins.inapppurchase;

public final class p_2 {
    public Long a;
    public Long b;
}
