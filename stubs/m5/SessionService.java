// Stand-in for Media3's session service: the sessions it holds.
package m5;

import java.util.ArrayList;
import java.util.List;

public class SessionService {
    public final List<i1_2> sessions = new ArrayList<>();

    public void i(i1_2 session) {
        sessions.remove(session);
    }
}
