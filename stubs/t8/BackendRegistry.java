// Stand-in for the transport runtime's backend registry: backends by name.
package t8;

import java.util.HashMap;

public class BackendRegistry {
    public final HashMap<String, f_2> backends = new HashMap<>();

    public f_2 a(String name) {
        return backends.get(name);
    }
}
