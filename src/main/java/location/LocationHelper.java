package location;

import android.app.Activity;

/** Location requests for an activity, which launches any resolution the service asks for. */
public class LocationHelper {
    public final Activity activity;

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }
}
