// Stand-in for a Media3 pending item handed between session parts (shortened name f_2).
package m5;

public class f_2 {
}
