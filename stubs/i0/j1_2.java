// Stand-in for Media3's sequenced future manager (shortened name j1_2): hands out sequence numbers.
package i0;

public class j1_2 {
    private int next;

    public synchronized int c() {
        return next++;
    }
}
