// Stand-in for Guava's abstract future (shortened name p_2), on the JDK's completable future.
package ab;

import java.util.concurrent.CompletableFuture;

public class p_2 extends CompletableFuture implements y_2 {
}
