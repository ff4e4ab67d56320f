/*
 * forContext builds a new wrapper on each call; isInstantCaller asks the context's package manager
 * whether this app runs as an instant app.
 */
package wrappers;

import android.content.Context;

/**
 * Package manager checks for a context.
 */
public final class PackageWrappers {
    public final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers forContext(Context context) {
        return new PackageWrappers(context);
    }

    public boolean isInstantCaller() {
        return context.getPackageManager().isInstantApp();
    }
}
