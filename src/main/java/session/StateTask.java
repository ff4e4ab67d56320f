package session;

import media.Sink;
import mediautil.Callback;

/** Tells a listener that the session's available commands changed (the only kind, 0, in use). */
public class StateTask implements Callback {
    public final SessionState state;

    public StateTask(SessionState state, int kind) {
        this.state = state;
    }

    @Override
    public void invoke(Object listener) {
        ((Sink) listener).onEvent(13, state.availableCommands);
    }
}
