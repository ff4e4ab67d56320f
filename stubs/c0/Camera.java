// Stand-in for a camera that takes capture requests; a closed one refuses them.
package c0;

import java.util.ArrayList;
import java.util.List;

public class Camera {
    public final List<c0_2> requests = new ArrayList<>();
    public boolean closed;

    public void e(c0_2 request) {
        if (closed) {
            throw new IllegalStateException("Camera is closed");
        }
        requests.add(request);
    }
}
