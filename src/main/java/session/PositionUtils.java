package session;

import android.util.Pair;

import media.CommandSet;

public final class PositionUtils {
    private PositionUtils() {
    }

    /**
     * Merges a newer playback update into an older one: the newer wins, but a timeline it left out is
     * the older one's, when that one has it and the timeline may be seen (command 17).
     */
    public static Pair<PlaybackPosition, Position> merge(PlaybackPosition old, Position oldParts, PlaybackPosition now,
            Position nowParts, CommandSet commands) {
        if (nowParts.timelineExcluded && !oldParts.timelineExcluded && commands.contains(17)) {
            now.timeline = old.timeline;
            return Pair.create(now, Position.DEFAULT);
        }
        return Pair.create(now, nowParts);
    }
}
