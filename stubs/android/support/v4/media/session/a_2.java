// Stand-in for the string-joining helper (shortened name a_2).
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    public static String k(String prefix, String value) {
        return prefix + value;
    }
}
