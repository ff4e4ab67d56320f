package flows;

import signals.Event;

/** An auth flow that is itself emitted as an event. */
public class AuthTask implements Event {
}
