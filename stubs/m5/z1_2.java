// Stand-in for Media3's legacy session holder (shortened name z1_2): the legacy session (k) and its queue setter.
package m5;

import androidx.media3.session.legacy.MediaSessionCompat;

import java.util.List;

public class z1_2 {
    public final MediaSessionCompat k;

    public z1_2(MediaSessionCompat k) {
        this.k = k;
    }

    public static void E(MediaSessionCompat session, List queue) {
        session.queue = queue;
    }
}
