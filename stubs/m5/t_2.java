// Stand-in for Media3's controller future (shortened name t_2).
package m5;

public class t_2 extends ab.p_2 {
}
