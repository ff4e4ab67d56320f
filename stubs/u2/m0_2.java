// Stand-in for Media3's player commands (shortened name m0_2).
package u2;

public final class m0_2 {
}
