package worker;

/**
 * A connection to the Install Referrer service, asking for one package.
 */
public final class ReferrerConnection {
    public final ReferrerClient client;
    public final String packageName;

    public ReferrerConnection(ReferrerClient client, String packageName) {
        this.client = client;
        this.packageName = packageName;
    }
}
