package media;

import java.util.HashSet;

/** A set of command codes. */
public class CommandSet extends HashSet<Integer> {
}
