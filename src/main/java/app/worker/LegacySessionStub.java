package app.worker;

/**
 * The legacy session stub: e is the session holder that its queue items go to.
 */
public final class v0_2 {
    public final Object e;

    public v0_2(Object e) {
        this.e = e;
    }
}
