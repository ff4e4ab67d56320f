// Stand-in for Media3's player info (shortened name z2_2).
package m5;

public class z2_2 {
}
