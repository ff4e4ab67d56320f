package components;

/** Builds a component from its container. */
public interface Transformer {
    Object transform(TraceContext context);
}
