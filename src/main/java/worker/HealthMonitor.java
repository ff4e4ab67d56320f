package worker;

/**
 * Counts samples in the prefs under its keys, up to maxCount.
 */
public final class HealthMonitor {
    public MeasurementPrefs prefs;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long maxCount;
}
