// Stand-in for Media3's consumer (shortened name e_2).
package x2;

public interface e_2 {
    void accept(Object value);
}
