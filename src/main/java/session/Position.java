package session;

/** Which parts a playback update left out; a left-out timeline is taken from the update before it. */
public class Position {
    public static final Position DEFAULT = new Position(false);
    public final boolean timelineExcluded;

    public Position(boolean timelineExcluded) {
        this.timelineExcluded = timelineExcluded;
    }
}
