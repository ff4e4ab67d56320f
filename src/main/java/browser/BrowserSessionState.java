package browser;

import android.os.Bundle;

import java.util.ArrayList;

import mediaservice.BrowserServiceImpl;

/**
 * The browser service and the extras waiting for its session.
 */
public final class BrowserSessionState {
    public final BrowserServiceImpl service;
    public final ArrayList<Bundle> pendingExtras = new ArrayList<>();

    public BrowserSessionState(BrowserServiceImpl service) {
        this.service = service;
    }
}
