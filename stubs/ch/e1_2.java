// Stand-in for gRPC's method descriptor (shortened name e1_2).
package ch;

public final class e1_2 {
    public final String name;

    public e1_2(String name) {
        this.name = name;
    }

    public static b3.n_2 d() {
        return new b3.n_2();
    }

    public static String b(String service, String method) {
        return service + "/" + method;
    }
}
