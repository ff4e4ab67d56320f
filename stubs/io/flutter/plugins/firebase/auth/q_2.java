// Stand-in for the Firebase Auth plugin's channel result (shortened name q_2): keeps the value or the error.
package io.flutter.plugins.firebase.auth;

public final class q_2 {
    public Object value;
    public Throwable error;

    public void c(Object value) {
        this.value = value;
    }

    public void a(Throwable error) {
        this.error = error;
    }
}
