// Stand-in for Media3's DRM provider (shortened name t_2): a DRM for a scheme uuid.
package i3;

import java.util.UUID;

public interface t_2 {
    v_2 d(UUID uuid);
}
