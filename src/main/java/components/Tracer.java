package components;

/** Wraps a component's factory so its build is traced. */
public class Tracer {
    public final Transformer inner;

    public Tracer(Transformer inner) {
        this.inner = inner;
    }
}
