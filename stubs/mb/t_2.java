// Stand-in for Firebase's component container (shortened name t_2): hands out a dependency by type.
package mb;

public interface t_2 {
    Object a(Class type);
}
