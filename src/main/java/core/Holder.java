package core;

import signals.Event;

/** A value holder that is itself emitted as an event. */
public class Holder implements Event {
}
