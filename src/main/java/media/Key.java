package media;

/** A track group: its id and track type. */
public class Key {
    public final String id;
    public final int type;

    public Key(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
