// Stand-in for Firestore's gRPC service (shortened name u0_2): its lazily built aggregation method.
package fe;

public final class u0_2 {
    public static volatile ch.e1_2 c;
}
