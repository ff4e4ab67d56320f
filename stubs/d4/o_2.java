// Stand-in for Media3's extractor (shortened name o_2).
package d4;

public interface o_2 {
}
