package session;

import media.CommandSet;

/** The session commands a controller may send. */
public class CommandGroup extends CommandSet {
}
