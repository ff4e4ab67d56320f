// Stand-in for Firebase core's app (shortened name h_2): a named app kept in a process-wide registry.
package cb;

import android.content.Context;

import java.util.HashMap;

public final class h_2 {
    private static final HashMap<String, h_2> APPS = new HashMap<>();

    public final Context context;
    public final m_2 options;
    public final String name;

    private h_2(Context context, m_2 options, String name) {
        this.context = context;
        this.options = options;
        this.name = name;
    }

    // Creates and registers the app; a second app under the same name is refused.
    public static h_2 j(Context context, m_2 options, String name) {
        synchronized (APPS) {
            if (APPS.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            h_2 app = new h_2(context, options, name);
            APPS.put(name, app);
            return app;
        }
    }

    // The app registered under the name; an unknown name throws.
    public static h_2 f(String name) {
        synchronized (APPS) {
            h_2 app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }
}
