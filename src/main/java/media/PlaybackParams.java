/*
 * Immutable playback speed and pitch, with a string key for each of the two values.
 */
package media;

/** Playback speed and pitch. */
public class PlaybackParams {
    public static final String KEY_SPEED = "speed";
    public static final String KEY_PITCH = "pitch";
    public final float speed;
    public final float pitch;

    public PlaybackParams(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
