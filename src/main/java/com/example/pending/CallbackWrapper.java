package com.example.pending;

import java.util.Map;

import media.Error;

/** A batch of playback events: the error they carry and the time of each event. */
public class CallbackWrapper {
    public final Error error;
    public final Map<Integer, Long> eventTimes;

    public CallbackWrapper(Error error, Map<Integer, Long> eventTimes) {
        this.error = error;
        this.eventTimes = eventTimes;
    }
}
