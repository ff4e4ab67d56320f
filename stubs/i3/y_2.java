// Stand-in for Media3's framework DRM (shortened name y_2): wraps the platform MediaDrm for the uuid.
package i3;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class y_2 implements v_2 {
    public final UUID uuid;
    public final MediaDrm mediaDrm;

    public y_2(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        this.mediaDrm = new MediaDrm(uuid);
    }
}
