// Stand-in for Flutter's message handler (shortened name b_2): takes a message and the reply for it.
package lg;

import kg.q_2;

public interface b_2 {
    void a(Object message, q_2 reply);
}
