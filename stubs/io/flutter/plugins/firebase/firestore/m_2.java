// Stand-in for the Firestore plugin's aggregate request (shortened name m_2): the type and the field.
package io.flutter.plugins.firebase.firestore;

public final class m_2 {
    public final p_2 a;
    public final String b;

    public m_2(p_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
