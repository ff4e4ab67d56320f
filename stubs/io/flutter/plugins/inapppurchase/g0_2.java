// Stand-in for the in_app_purchase plugin's alternative billing choice message (shortened name g0_2).
package io.flutter.plugins.inapppurchase;

import java.util.List;

public final class g0_2 {
    public String a;
    public String b;
    public List c;
}
