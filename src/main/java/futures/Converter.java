package futures;

/** Attaches a completer to the work that will complete it; returns a label for that work. */
public interface Converter {
    Object attach(Completer completer);
}
