// Stand-in for Media3's audio track config (shortened name d_2).
package d4;

public final class d_2 {
}
