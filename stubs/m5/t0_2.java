// Stand-in for Media3's in-process controller binder (shortened name t0_2).
package m5;

public class t0_2 extends m_2 {
}
