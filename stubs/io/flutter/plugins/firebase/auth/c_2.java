// Stand-in for a plugin's general callback (shortened name c_2): keeps what it is answered with.
package io.flutter.plugins.firebase.auth;

public final class c_2 {
    // What the callback was built with: the handler it answers for.
    public final Object b;
    public final int kind;
    // The latest answer, and its second part where there is one.
    public Object result;
    public Object detail;

    public c_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    public void a(Object reply) {
        this.result = reply;
    }

    public void c(Object result) {
        this.result = result;
    }

    public void e(Object result, Object detail) {
        this.result = result;
        this.detail = detail;
    }

    public void f(Object result, Object detail) {
        this.result = result;
        this.detail = detail;
    }
}
