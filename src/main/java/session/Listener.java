package session;

/** Takes a session command sent by a controller. */
public interface Listener {
    void onRequest(SessionCommand command);
}
