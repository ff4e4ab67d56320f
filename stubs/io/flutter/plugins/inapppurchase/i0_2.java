// Stand-in for an in_app_purchase plugin listener (shortened name i0_2): keeps the result it is answered with.
package io.flutter.plugins.inapppurchase;

public class i0_2 {
    public Object result;

    public void d(Object result) {
        this.result = result;
    }
}
