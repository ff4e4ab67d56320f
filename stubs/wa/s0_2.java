// Stand-in for Guava's immutable list (shortened name s0_2).
package wa;

import java.util.AbstractList;
import java.util.Collection;

public final class s0_2 extends AbstractList {
    private final Object[] items;

    public s0_2(Collection items) {
        this.items = items.toArray();
    }

    // An immutable copy of the items.
    public static s0_2 u(Collection items) {
        return new s0_2(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
