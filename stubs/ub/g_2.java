// Stand-in for a crash reporter's metadata store (shortened name g_2): user ids, keys and rollouts by session.
package ub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g_2 {
    public final HashMap<String, String> users = new HashMap<>();
    public final HashMap<String, Map> keys = new HashMap<>();
    public final HashMap<String, Map> internalKeys = new HashMap<>();
    public final HashMap<String, List> rollouts = new HashMap<>();

    public void i(String sessionId, String userId) {
        users.put(sessionId, userId);
    }

    public void g(String sessionId, Map values, boolean internal) {
        (internal ? internalKeys : keys).put(sessionId, values);
    }

    public void h(String sessionId, List entries) {
        rollouts.put(sessionId, entries);
    }
}
