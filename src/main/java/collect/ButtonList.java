package collect;

import java.util.ArrayList;

/** Buttons, each given by the command code it sends. */
public class ButtonList extends ArrayList<Integer> {
}
