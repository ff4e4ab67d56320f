// Stand-in for Media3's media item request metadata: the media URI (a).
package u2;

import android.net.Uri;

public final class RequestMetadata {
    public final Uri a;

    public RequestMetadata(Uri a) {
        this.a = a;
    }
}
