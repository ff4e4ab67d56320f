// Stand-in for gRPC's method type enum (shortened name d1_2).
package ch;

public enum d1_2 {
    UNARY, SERVER_STREAMING
}
