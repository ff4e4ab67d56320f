package worker;

import android.content.Context;

public final class ResourcePackages {
    private ResourcePackages() {
    }

    // The app's ids are resources of its own package.
    public static String resourcePackage(Context context) {
        return context.getPackageName();
    }
}
