package signals;

/** Something an emitter hands on. */
public interface Event {
}
