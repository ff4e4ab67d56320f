// Stand-in for camera2's capture callback wrapper (shortened name i_2): the wrapped callback (b).
package v;

public class i_2 {
    public final Object b;

    public i_2(Object b) {
        this.b = b;
    }
}
