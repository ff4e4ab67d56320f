// Stand-in for the in_app_purchase plugin's product details response (shortened name v_2): result and products.
package io.flutter.plugins.inapppurchase;

import java.util.List;

public final class v_2 {
    public o_2 a;
    public List b;
}
