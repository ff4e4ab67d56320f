package session;

import android.os.Bundle;

import java.util.ArrayList;

/** The session's end of a controller link: the player it drives and the commands it has received. */
public class ControllerStub {
    public final Player player;
    public final ArrayList<SessionCommand> received = new ArrayList<>();
    public boolean released;
    /** The extras of the last request. */
    public Bundle extras;

    public ControllerStub(Player player) {
        this.player = player;
    }

    public boolean isReleased() {
        return released;
    }

    public void handleRequest(SessionCommand command, Bundle extras) {
        this.extras = extras;
        handleCommand(command, true);
    }

    public void handleCommand(SessionCommand command, boolean fromLegacy) {
        received.add(command);
    }
}
