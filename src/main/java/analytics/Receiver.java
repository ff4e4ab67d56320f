package analytics;

import com.example.pending.CallbackWrapper;

import formats.FormatUpdate;
import media.Period;

/** Playback metrics: the events last received and the formats waiting to be reported. */
public class Receiver implements Controller {
    public final PlaybackSessions sessionManager = new PlaybackSessions();
    public FormatUpdate pendingVideoFormat;
    public FormatUpdate pendingAudioFormat;
    public FormatUpdate pendingTextFormat;
    public Period period;
    public CallbackWrapper events;

    public void onEvents(Period period, CallbackWrapper events) {
        this.period = period;
        this.events = events;
    }
}
