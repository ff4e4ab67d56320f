// Stand-in for gRPC's protobuf-lite helpers (shortened name c_2): the shared extension registry.
package ih;

public final class c_2 {
    public static final com.google.protobuf.x_2 a = new com.google.protobuf.x_2();
}
