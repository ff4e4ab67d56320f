// Stand-in for the transport runtime's schedule callback (shortened name h_2): null on success, else the failure.
package p8;

public interface h_2 {
    void a(Exception failure);
}
