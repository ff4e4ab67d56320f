// Stand-in for Media3's legacy session stub (shortened name b2_2): its session (m0) and legacy session (k).
package m5;

import androidx.media3.session.legacy.MediaSessionCompat;

public class b2_2 {
    public p1_2 m0;
    public final MediaSessionCompat k;

    public b2_2(MediaSessionCompat k) {
        this.k = k;
    }
}
