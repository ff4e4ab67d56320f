package analytics;

import media.TimelineView;
import mediasource.PeriodId;

/** A media load: the timeline and the period it loads for (null when it belongs to none). */
public class Loader {
    public final TimelineView timeline;
    public final PeriodId periodId;

    public Loader(TimelineView timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
