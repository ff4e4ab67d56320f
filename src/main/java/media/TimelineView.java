package media;

import java.util.List;

/** The player's items as a timeline, one window each. */
public record TimelineView(List<MediaItem> items) {
    public int getWindowCount() {
        return items.size();
    }

    public Window getWindow(int index, Window window, long defaultPositionProjectionUs) {
        window.mediaItem = items.get(index);
        return window;
    }
}
