// Stand-in for Media3's media item (shortened name d0_2): its id, metadata and request metadata.
package u2;

public final class d0_2 {
    public final String a;
    public final f0_2 d;
    public final RequestMetadata f;

    public d0_2(String a, f0_2 d, RequestMetadata f) {
        this.a = a;
        this.d = d;
        this.f = f;
    }
}
