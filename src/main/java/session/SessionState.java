/*
 * Holds one controller's view of its session link: the current and pending playback, three command
 * sets, three button lists, and a listener set told of changes. The static helpers compute derived
 * values without touching any state. intersect gives the commands found in both sets, and
 * resolveButtons filters the buttons. notifyChanges sends an event only for each part whose reason
 * is non-null.
 */
package session;

import java.util.HashSet;

import collect.ButtonList;
import media.CommandSet;
import media.Sink;
import mediautil.ListenerSet;

/** A controller's state of its session link: playback, commands, buttons and the listeners told of changes. */
public class SessionState {
    public final TraceToken stub = new TraceToken();
    public final ControllerHost host;
    public boolean connected;
    public final HashSet<Integer> pendingRequests = new HashSet<>();
    public PlaybackPosition playback;
    public PlaybackPosition pendingPlayback;
    public Position pendingPosition;
    public CommandSet playerCommands = new CommandSet();
    public CommandSet requestedCommands = new CommandSet();
    public CommandSet availableCommands = new CommandSet();
    public CommandGroup commandGroup = new CommandGroup();
    public ButtonList customButtons = new ButtonList();
    public ButtonList extraButtons = new ButtonList();
    public ButtonList buttons = new ButtonList();
    public final ListenerSet listeners = new ListenerSet();

    public SessionState(ControllerHost host, PlaybackPosition playback) {
        this.host = host;
        this.playback = playback;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Copies a into a new set and then keeps only what b also holds, so neither input is changed;
     * for example, {1,2,3} with {2,3,4} gives {2,3}.
     */
    public static CommandSet intersect(CommandSet a, CommandSet b) {
        CommandSet set = new CommandSet();
        set.addAll(a);
        set.retainAll(b);
        return set;
    }

    /** The custom then the extra buttons whose command is in the group or available. */
    public static ButtonList resolveButtons(ButtonList custom, ButtonList extra, CommandGroup group, CommandSet available) {
        ButtonList buttons = new ButtonList();
        for (ButtonList list : new ButtonList[] {custom, extra}) {
            for (Integer command : list) {
                // A button passes if either the group or the available set allows it. For example,
                // command 7 found only in the available set is still kept.
                if (group.contains(command) || available.contains(command)) {
                    buttons.add(command);
                }
            }
        }
        return buttons;
    }

    /** Tells listeners of each part whose reason is given: timeline (0), item (1), play when ready (5), position (11). */
    public void notifyChanges(PlaybackPosition old, PlaybackPosition now, Integer timeline, Integer playWhenReady,
            Integer discontinuity, Integer transition) {
        if (timeline != null) {
            listeners.sendEvent(0, l -> ((Sink) l).onEvent(0, timeline));
        }
        if (transition != null) {
            // The item event carries the new playback's current item. That item is null when its
            // index is at or past the timeline's window count.
            listeners.sendEvent(1, l -> ((Sink) l).onItem(transition, now.currentMediaItem()));
        }
        if (playWhenReady != null) {
            listeners.sendEvent(5, l -> ((Sink) l).onEvent(5, playWhenReady));
        }
        if (discontinuity != null) {
            listeners.sendEvent(11, l -> ((Sink) l).onEvent(11, discontinuity));
        }
    }
}
