// Stand-in for Media3's DRM (shortened name v_2).
package i3;

public interface v_2 {
}
