// Stand-in for the transport runtime's context (shortened name i_2): the backend's name.
package s8;

public class i_2 {
    public final String a;

    public i_2(String a) {
        this.a = a;
    }
}
