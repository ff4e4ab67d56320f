// Stand-in for CameraX's capture config (shortened name c0_2): a capture request.
package c0;

public class c0_2 {
}
