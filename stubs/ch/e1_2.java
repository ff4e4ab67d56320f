// Stand-in for gRPC's method descriptor (shortened name e1_2).
package ch;

import ih.b_2;

public final class e1_2 {
    public final d1_2 type;
    public final String name;
    public final boolean sampled;
    public final b_2 request;
    public final b_2 response;

    public e1_2(d1_2 type, String name, boolean sampled, b_2 request, b_2 response) {
        this.type = type;
        this.name = name;
        this.sampled = sampled;
        this.request = request;
        this.response = response;
    }

    public static b3.n_2 d() {
        return new b3.n_2();
    }

    public static String b(String service, String method) {
        return service + "/" + method;
    }
}
