package media;

/** One window of a timeline; filled in place by TimelineView.getWindow. */
public class Window {
    public MediaItem mediaItem;
}
