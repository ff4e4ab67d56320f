package firebase;

import cb.h_2;

/**
 * Looks up a registered Firebase app by its name.
 */
public final class AppRegistry {
    private AppRegistry() {
    }

    public static h_2 forName(String name) {
        return h_2.f(name);
    }
}
