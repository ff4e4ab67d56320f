package session;

/** Tells a controller's listener that the session's command group or its buttons changed. */
public class Notifier {
    public interface Target {
        void onChanged(Object controller, boolean buttons);
    }

    public final Target target;
    public final Object controller;

    public Notifier(Target target, Object controller) {
        this.target = target;
        this.controller = controller;
    }

    public void refresh() {
        target.onChanged(controller, true);
    }
}
