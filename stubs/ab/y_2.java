// Stand-in for Guava's listenable future (shortened name y_2).
package ab;

import java.util.concurrent.Future;

public interface y_2 extends Future {
}
