// Stand-in for Media3's controller info (shortened name g1_2): package, interface version and callback.
package m5;

public class g1_2 {
    public final String b;
    public final int c;
    public final Object d;

    public g1_2(String b, int c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
