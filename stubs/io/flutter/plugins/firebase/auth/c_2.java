// Stand-in for a plugin's general callback (shortened name c_2): keeps the latest answer it is given.
package io.flutter.plugins.firebase.auth;

public final class c_2 {
    // What the callback was built with: the handler it answers for.
    public final Object b;
    public Object result;

    public c_2(Object b, int kind) {
        this.b = b;
    }

    public void a(Object reply) {
        this.result = reply;
    }

    public void c(Object result) {
        this.result = result;
    }

    public void e(Object result, Object detail) {
        this.result = result;
    }

    public void f(Object result, Object detail) {
        this.result = result;
    }
}
