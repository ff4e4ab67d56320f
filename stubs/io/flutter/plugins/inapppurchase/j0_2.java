// Stand-in for the in_app_purchase plugin's call handler (shortened name j0_2): the products fetched, by id (f).
package io.flutter.plugins.inapppurchase;

import java.util.HashMap;

public final class j0_2 {
    public final HashMap<String, Object> f = new HashMap<>();
}
