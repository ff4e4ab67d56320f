package collect;

import java.util.LinkedHashMap;

import media.GroupEntry;
import media.Key;

/** Track overrides by their group, in the order added. */
public class OverrideMap extends LinkedHashMap<Key, GroupEntry> {
}
