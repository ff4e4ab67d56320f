// Stand-in for Media3's audio sink listener (shortened name a_2): told when a track was released.
package ac;

public interface a_2 {
    void a(d4.d_2 config);
}
