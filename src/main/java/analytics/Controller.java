package analytics;

/** A playback analytics listener that collectors hand their events to. */
public interface Controller {
}
