// Stand-in for the Firestore plugin's aggregate result entry (shortened name n_2): type, field and value.
package io.flutter.plugins.firebase.firestore;

public final class n_2 {
    public p_2 type;
    public String b;
    public Double c;

    public void a(p_2 type) {
        this.type = type;
    }
}
