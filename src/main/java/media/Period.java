package media;

/** A period of playback that analytics events are reported for. */
public class Period {
}
