package replies;

/** Takes a channel's answers for the call of the given kind. */
public class ReplyHandler {
    public final int kind;

    public ReplyHandler(int kind) {
        this.kind = kind;
    }
}
