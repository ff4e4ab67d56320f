package session;

/** Applies a change to a controller's session state. */
public interface Observer {
    void update(SessionState state);
}
