// Stand-in for protobuf-lite's message builder (shortened name h0_2): b is the message being built.
package com.google.protobuf;

public class h0_2 {
    public final Object b;

    public h0_2(Object b) {
        this.b = b;
    }

    // The copy before a change; this builder owns its message, so there is nothing to copy.
    public void k() {
    }

    public Object i() {
        return b;
    }
}
