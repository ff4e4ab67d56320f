// Stand-in for Media3's placeholder DRM (shortened name q_2), used when no framework DRM can be had.
package i3;

public final class q_2 implements v_2 {
}
