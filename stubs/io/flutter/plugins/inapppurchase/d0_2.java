// Stand-in for the in_app_purchase plugin's recurrence mode message (shortened name d0_2).
package io.flutter.plugins.inapppurchase;

public enum d0_2 {
    FINITE_RECURRING, INFINITE_RECURRING, NON_RECURRING
}
