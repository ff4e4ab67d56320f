package session;

/** Serves legacy media-session callers through the session's controller stub. */
public class LegacyStub {
    public final ControllerStub controllerStub;

    public LegacyStub(ControllerStub controllerStub) {
        this.controllerStub = controllerStub;
    }
}
