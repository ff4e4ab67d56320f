/*
 * A media browser service that hands every client a root with id root and no extras, whatever the
 * caller's package, uid or hints. It answers every children request with an empty list.
 */
package mediaservice;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's media browser service: one root, no children.
 */
public class BrowserServiceImpl extends MediaBrowserService {
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
        result.sendResult(new ArrayList<>());
    }
}
