/*
 * Edits its own copy of another selection's overrides, leaving the source Tracks unchanged.
 * addOverride replaces any entry for the same group, and build wraps the builder's map in a new
 * Tracks.
 */
package media;

import collect.OverrideMap;

/** Builds a track selection from a copy of another's overrides. */
public class TracksBuilder {
    private final OverrideMap overrides = new OverrideMap();

    TracksBuilder(OverrideMap overrides) {
        this.overrides.putAll(overrides);
    }

    public TracksBuilder clearOverrides() {
        overrides.clear();
        return this;
    }

    public TracksBuilder addOverride(GroupEntry entry) {
        overrides.put(entry.group, entry);
        return this;
    }

    public Tracks build() {
        return new Tracks(overrides);
    }
}
