// Stand-in for gRPC's protobuf-lite marshaller (shortened name b_2): the message type's default instance.
package ih;

public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
