package formats;

import androidx.media3.common.b_2;

/** A format change waiting to be reported, with why it was chosen and its playback session. */
public class FormatUpdate {
    public final b_2 format;
    public final int selectionReason;
    public final String sessionId;
    public final int kind;

    public FormatUpdate(b_2 format, int selectionReason, String sessionId, int kind) {
        this.format = format;
        this.selectionReason = selectionReason;
        this.sessionId = sessionId;
        this.kind = kind;
    }
}
