// Stand-in for Media3's track format (shortened name b_2).
package androidx.media3.common;

public class b_2 {
}
