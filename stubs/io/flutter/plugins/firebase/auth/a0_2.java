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

    // The value, wrapped in the message list, goes to the channel reply where there is one.
    public void d(Object result) {
        this.result = result;
        if (reply instanceof kg.q_2) {
            ((java.util.List) wrapped).add(result);
            ((kg.q_2) reply).a(wrapped);
        }
    }

    // An error is wrapped as its class name and message.
    public void b(Throwable error) {
        this.error = error;
        if (reply instanceof kg.q_2) {
            ((java.util.List) wrapped).add(error.getClass().getName());
            ((java.util.List) wrapped).add(error.getMessage());
            ((kg.q_2) reply).a(wrapped);
        }
    }
}
