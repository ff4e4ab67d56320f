package components;

/** The container a component is built from. */
public class TraceContext {
}
