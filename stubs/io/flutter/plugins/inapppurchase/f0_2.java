// Stand-in for the in_app_purchase plugin's subscription offer message (shortened name f0_2).
package io.flutter.plugins.inapppurchase;

import java.util.List;

public final class f0_2 {
    public String a;
    public String b;
    public String c;
    public List d;
    public List e;
    public p_2 f;
}
