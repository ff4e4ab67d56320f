// Stand-in for the in_app_purchase plugin's product details message (shortened name u_2).
package io.flutter.plugins.inapppurchase;

import java.util.List;

public final class u_2 {
    public String a;
    public String b;
    public String c;
    public w_2 d;
    public String e;
    public q_2 f;
    public List g;
}
