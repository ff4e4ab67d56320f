// Stand-in for Guava's function interface (shortened name i_2).
package va;

public interface i_2 {
    Object apply_2(Object input);
}
