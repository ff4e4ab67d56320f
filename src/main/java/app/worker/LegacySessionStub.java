package app.worker;

/**
 * The legacy session stub: its queue items go to the session holder.
 */
public final class LegacySessionStub {
    public final Object sessionHolder;

    public LegacySessionStub(Object sessionHolder) {
        this.sessionHolder = sessionHolder;
    }
}
