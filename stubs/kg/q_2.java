// Stand-in for Flutter's channel reply (shortened name q_2).
package kg;

public interface q_2 {
    void a(Object reply);
}
