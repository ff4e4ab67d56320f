// Stand-in for the Firestore plugin's error helper (shortened name d_2): hands a failure to the result.
package af;

import io.flutter.plugins.firebase.auth.a0_2;

public final class d_2 {
    public static void F(a0_2 result, Exception e) {
        result.b(e);
    }
}
