// Stand-in for the Firebase core plugin's options message (shortened name i_2).
package qg;

public class i_2 {
    // API key, app id, sender id, project id, auth domain, database URL, storage bucket, tracking id.
    public String a, b, c, d, e, f, g, i;
}
