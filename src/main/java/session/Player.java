package session;

import java.util.ArrayList;
import java.util.HashMap;

import media.CommandSet;
import media.Key;
import media.MediaItem;
import media.TimelineView;
import media.Tracks;

/** A playlist player: its items, the commands it allows, its track groups by id and its track selection. */
public class Player {
    public final ArrayList<MediaItem> items = new ArrayList<>();
    public final CommandSet commands = new CommandSet();
    public final HashMap<String, Key> groupsById = new HashMap<>();
    public Tracks tracks;

    public boolean isCommandAvailable(int command) {
        return commands.contains(command);
    }

    public TimelineView getTimeline() {
        return new TimelineView(new ArrayList<>(items));
    }

    public void removeItem(int index) {
        items.remove(index);
    }

    public void setTracks(Tracks tracks) {
        this.tracks = tracks;
    }
}
