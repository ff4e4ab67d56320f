// Stand-in for Media3's extractors factory (shortened name r_2).
package d4;

public interface r_2 {
    o_2[] b();
}
