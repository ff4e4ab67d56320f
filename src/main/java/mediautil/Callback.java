package mediautil;

/** An event handed to each listener. */
public interface Callback {
    void invoke(Object listener);
}
