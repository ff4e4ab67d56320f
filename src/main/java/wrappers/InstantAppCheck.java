/*
 * Static shortcut asking whether the context's app runs as an instant app.
 */
package wrappers;

import android.content.Context;

public final class InstantAppCheck {
    private InstantAppCheck() {
    }

    public static boolean isInstantApp(Context context) {
        return PackageWrappers.forContext(context).isInstantCaller();
    }
}
