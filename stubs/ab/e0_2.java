// Stand-in for Guava's settable future (shortened name e0_2).
package ab;

public final class e0_2 extends p_2 {
    public boolean k(Object value) {
        return complete(value);
    }

    public boolean l(Throwable failure) {
        return completeExceptionally(failure);
    }
}
