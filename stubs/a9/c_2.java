// Stand-in for the transport runtime's synchronization guard (shortened name c_2).
package a9;

public interface c_2 {
}
