package session;

import media.MediaItem;
import media.TimelineView;

/** A controller's view of playback: the timeline, the current item and positions, and why each last changed. */
public class PlaybackPosition {
    public TimelineView timeline;
    public int index;
    public Long oldPosition = 0L;
    public Long newPosition = 0L;
    public boolean playWhenReady;
    public int discontinuityReason;
    public int transitionReason;
    public int timelineReason;
    public int playWhenReadyReason;

    public PlaybackPosition(TimelineView timeline) {
        this.timeline = timeline;
    }

    public MediaItem currentMediaItem() {
        return index < timeline.getWindowCount() ? timeline.items().get(index) : null;
    }
}
