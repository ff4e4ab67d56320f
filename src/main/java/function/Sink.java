package function;

/**
 * Takes values one at a time.
 */
@FunctionalInterface
public interface Sink {
    void accept(Object value);
}
