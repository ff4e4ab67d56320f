package media;

/** A playback error. */
public class Error extends Exception {
    public Error(String message) {
        super(message);
    }
}
