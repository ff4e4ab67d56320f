package app.worker;

/**
 * Ranks consent sources: a lower number takes precedence, and unset ranks last.
 */
public final class ConsentPrecedence {
    public static final int UNSET = 100;

    private ConsentPrecedence() {
    }

    public static boolean canReplace(int proposed, int stored) {
        return proposed <= stored;
    }
}
