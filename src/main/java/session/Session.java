package session;

import java.lang.ref.WeakReference;

/** A media session: the player whose track groups it owns, and its controller stub while one is bound. */
public class Session {
    public final Player owner;
    public final WeakReference<ControllerStub> stubRef;

    public Session(Player owner, ControllerStub stub) {
        this.owner = owner;
        this.stubRef = new WeakReference<>(stub);
    }
}
