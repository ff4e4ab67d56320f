package nodes;

/**
 * One value in a chain.
 */
public final class LinkNode {
    public final int kind;
    public Object value;
    public LinkNode next;

    public LinkNode(int kind) {
        this.kind = kind;
    }
}
