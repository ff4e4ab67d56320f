package media;

import android.os.Bundle;

/** A playlist item: its media id and, kept on this side unless asked for, its uri. */
public class MediaItem {
    public final String mediaId;
    public final String uri;

    public MediaItem(String mediaId, String uri) {
        this.mediaId = mediaId;
        this.uri = uri;
    }

    public Bundle toBundle(boolean includeUri) {
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        if (includeUri) {
            bundle.putString("uri", uri);
        }
        return bundle;
    }
}
