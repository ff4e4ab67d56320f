/*
 * Builds the plain maps sent over the plugin channel. A user becomes a map holding its uid, and an
 * auth result becomes a map whose user entry is that user's map.
 */
package mapping;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;
import java.util.Map;

/** Maps Firebase Auth values to the plugin's channel messages. */
public final class UserMapper {
    private UserMapper() {
    }

    public static Map<String, Object> fromUser(FirebaseUser user) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", user.uid);
        return map;
    }

    public static Map<String, Object> fromAuthResult(AuthResult result) {
        Map<String, Object> map = new HashMap<>();
        map.put("user", fromUser(result.getUser()));
        return map;
    }
}
