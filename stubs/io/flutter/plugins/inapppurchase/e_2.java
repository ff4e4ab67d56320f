// Stand-in for the in_app_purchase plugin's result callback (shortened name e_2).
package io.flutter.plugins.inapppurchase;

public interface e_2 {
    void a(Object result);
}
