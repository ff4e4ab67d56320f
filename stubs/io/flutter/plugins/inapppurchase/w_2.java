// Stand-in for the in_app_purchase plugin's product type message (shortened name w_2).
package io.flutter.plugins.inapppurchase;

public enum w_2 {
    INAPP, SUBS
}
