package media;

import java.util.List;

/** A track override: the group and the indexes of the tracks chosen in it. */
public class GroupEntry {
    public final Key group;
    public final List<Integer> tracks;

    public GroupEntry(Key group, List<Integer> tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
