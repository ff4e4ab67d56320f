// Stand-in for Media3's unsupported-DRM failure (shortened name c0_2).
package i3;

public final class c0_2 extends Exception {
    public c0_2(Exception cause) {
        super(cause);
    }
}
