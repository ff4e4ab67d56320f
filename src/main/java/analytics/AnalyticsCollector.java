package analytics;

import java.util.HashMap;

/** Collects playback events: the time of the latest event of each kind. */
public class AnalyticsCollector {
    public final HashMap<Integer, Long> eventTimes = new HashMap<>();
}
