// Stand-in for Firebase's component factory (shortened name e_2).
package mb;

public interface e_2 {
    Object m(t_2 container);
}
