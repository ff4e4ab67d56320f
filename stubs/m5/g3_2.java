// Stand-in for Media3's session commands (shortened name g3_2).
package m5;

public class g3_2 {
}
