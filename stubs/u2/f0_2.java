// Stand-in for Media3's media metadata (shortened name f0_2): the texts, types, artwork and extras callers read.
package u2;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;

import wa.s0_2;

public final class f0_2 {
    // Title, artist, album, album artist, display title, subtitle, description, writer, composer.
    public CharSequence a, b, c, d, e, f, g, z, A;
    public Uri m;
    public Integer p;
    public Integer H;
    public Bundle I;
    public s0_2 J = new s0_2(Collections.emptyList());
}
