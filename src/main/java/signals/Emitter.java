package signals;

/** Hands events on. */
public interface Emitter {
    void emit(Event event);
}
