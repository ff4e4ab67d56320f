// Stand-in for Media3's legacy session implementation (shortened name x_2): its token (c) wraps the platform token.
package n5;

public final class x_2 {
    public final Token c;

    public x_2(Object platformToken) {
        this.c = new Token(platformToken);
    }

    public static final class Token {
        public final Object b;

        Token(Object b) {
            this.b = b;
        }
    }
}
