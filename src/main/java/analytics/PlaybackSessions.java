package analytics;

import java.util.HashMap;
import java.util.UUID;

import media.TimelineView;
import mediasource.PeriodId;

/** Gives each media period a playback session id, the same one each time it is asked. */
public class PlaybackSessions {
    private final HashMap<PeriodId, String> ids = new HashMap<>();

    public String sessionIdFor(TimelineView timeline, PeriodId periodId) {
        return ids.computeIfAbsent(periodId, id -> UUID.randomUUID().toString());
    }
}
