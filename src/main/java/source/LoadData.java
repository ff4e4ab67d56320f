package source;

/** What a load delivered: the track type, its format and why that format was selected. */
public class LoadData {
    public final int trackType;
    public final Object format;
    public final int selectionReason;

    public LoadData(int trackType, Object format, int selectionReason) {
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
    }
}
