package media;

import android.os.Bundle;

/** A media format as the session sends it to controllers. */
public class Format {
    public final String id;

    public Format(String id) {
        this.id = id;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return bundle;
    }
}
