// Stand-in for Media3's releasable DRM provider part (shortened name n_2).
package i3;

public interface n_2 {
    void release();
}
