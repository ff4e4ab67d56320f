// Stand-in for Media3's media session (shortened name i1_2): its token.
package m5;

public class i1_2 {
    public final l3_2 a;

    public i1_2(l3_2 a) {
        this.a = a;
    }
}
