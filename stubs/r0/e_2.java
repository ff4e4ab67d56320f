// Stand-in for a CameraX capture request owner (shortened name e_2): the camera its requests go to.
package r0;

public class e_2 {
    public final c0.Camera a;

    public e_2(c0.Camera a) {
        this.a = a;
    }
}
