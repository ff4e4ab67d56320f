// Stand-in for Media3's media controller (shortened name s_2): timeline, playback state, listeners and the calls it was sent.
package m5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import u2.Timeline;

public class s_2 {
    public Timeline timeline = new Timeline(0);
    public int state = 1;
    public final List listeners = new ArrayList();
    public final List<Object[]> calls = new ArrayList<>();

    public Timeline y0() {
        return timeline;
    }

    public int g() {
        return state;
    }

    public void b0(Object listener) {
        listeners.add(listener);
    }

    public void call(String key, Bundle extras) {
        calls.add(new Object[] {key, extras});
    }
}
