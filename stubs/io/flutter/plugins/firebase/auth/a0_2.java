// Stand-in for the Firebase plugins' channel result (shortened name a0_2): keeps the success value or the error.
package io.flutter.plugins.firebase.auth;

public final class a0_2 {
    public final Object wrapped;
    public final Object reply;
    public final int kind;
    public Object result;
    public Throwable error;

    public a0_2(Object wrapped, Object reply, int kind) {
        this.wrapped = wrapped;
        this.reply = reply;
        this.kind = kind;
    }

    public void d(Object result) {
        this.result = result;
    }

    public void b(Throwable error) {
        this.error = error;
    }
}
