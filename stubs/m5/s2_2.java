// Stand-in for Media3's session task (shortened name s2_2): work run against the player for a controller.
package m5;

import java.util.List;

public interface s2_2 {
    void c(d3_2 player, g1_2 controller, List items);
}
