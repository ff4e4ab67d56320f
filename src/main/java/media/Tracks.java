/*
 * Holds track overrides keyed by group and turns them into a Bundle with one integer list of
 * chosen track indexes per group id. buildUpon starts a builder from a copy of the overrides.
 */
package media;

import android.os.Bundle;

import java.util.ArrayList;

import collect.OverrideMap;

/** A track selection: the overrides by group. */
public class Tracks {
    public final OverrideMap overrides;

    public Tracks(OverrideMap overrides) {
        this.overrides = overrides;
    }

    public TracksBuilder buildUpon() {
        return new TracksBuilder(overrides);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (GroupEntry entry : overrides.values()) {
            // Each list is copied into an ArrayList, the type putIntegerArrayList takes.
            bundle.putIntegerArrayList(entry.group.id, new ArrayList<>(entry.tracks));
        }
        return bundle;
    }
}
