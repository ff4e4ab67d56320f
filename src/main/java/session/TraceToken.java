package session;

/** The token a session sends along with each call, so the controller knows which session called. */
public final class TraceToken {
}
