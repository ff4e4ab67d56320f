// Stand-in for Media3's legacy session token: the platform token (b) and the session's extra binder (a()).
package androidx.media3.session.legacy;

import android.os.IInterface;

public final class MediaSessionCompat$Token {
    public final Object b;
    private final IInterface extraBinder;

    public MediaSessionCompat$Token(Object platformToken, IInterface extraBinder) {
        this.b = platformToken;
        this.extraBinder = extraBinder;
    }

    public IInterface a() {
        return extraBinder;
    }
}
