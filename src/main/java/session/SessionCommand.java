package session;

/** A command a controller sends to the session. */
public class SessionCommand {
}
