package media;

/** A player listener: told of the item played next, and of other state events by id. */
public interface Sink {
    void onItem(Integer reason, MediaItem item);

    void onEvent(int event, Object value);
}
