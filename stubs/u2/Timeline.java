// Stand-in for Media3's timeline: how many windows it holds.
package u2;

public final class Timeline {
    public final int windows;

    public Timeline(int windows) {
        this.windows = windows;
    }

    public boolean p() {
        return windows == 0;
    }
}
