// Stand-in for Media3's legacy media session: its implementation (b) and its queue.
package androidx.media3.session.legacy;

import android.os.IInterface;
import java.util.List;

public final class MediaSessionCompat {
    public final Object b;
    public List<QueueItem> queue;

    public MediaSessionCompat(Object b) {
        this.b = b;
    }

    public static final class QueueItem {
        public final MediaDescriptionCompat description;
        public final long id;

        public QueueItem(Object item, MediaDescriptionCompat description, long id) {
            this.description = description;
            this.id = id;
        }
    }

    // Stand-in for Media3's legacy session token: the platform token (b) and the session's extra binder (a()).
    public static final class Token {
        public final Object b;
        private final IInterface extraBinder;

        public Token(Object platformToken, IInterface extraBinder) {
            this.b = platformToken;
            this.extraBinder = extraBinder;
        }

        public IInterface a() {
            return extraBinder;
        }
    }
}
