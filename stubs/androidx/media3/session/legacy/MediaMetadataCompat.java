// Stand-in for Media3's legacy media metadata: the keys whose texts fill a description, in preferred order.
package androidx.media3.session.legacy;

public final class MediaMetadataCompat {
    public static final String[] d = {"android.media.metadata.TITLE", "android.media.metadata.ARTIST",
            "android.media.metadata.ALBUM", "android.media.metadata.ALBUM_ARTIST", "android.media.metadata.WRITER",
            "android.media.metadata.COMPOSER"};
}
