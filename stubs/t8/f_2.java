// Stand-in for the transport runtime's backend (shortened name f_2).
package t8;

public interface f_2 {
}
