// Stand-in for the in_app_purchase plugin's message codec (shortened name g_2), its shared instance d.
package io.flutter.plugins.inapppurchase;

public final class g_2 {
    public static final g_2 d = new g_2();
}
