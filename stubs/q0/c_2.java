// Stand-in for a CameraX capture request owner (shortened name c_2): the camera its requests go to.
package q0;

public class c_2 {
    public final c0.Camera a;

    public c_2(c0.Camera a) {
        this.a = a;
    }
}
