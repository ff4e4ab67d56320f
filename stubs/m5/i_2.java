// Stand-in for Media3's connection state (shortened name i_2): what a controller learns when it connects; kept here as far as its bundle reads it.
package m5;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

import u2.m0_2;
import wa.s0_2;

public class i_2 {
    public static final String B = "connection_state_binder";

    public final int a;
    public final int b;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final MediaSession.Token token;

    public i_2(int a, int b, u2_2 stub, PendingIntent activity, s0_2 primary, s0_2 secondary, s0_2 buttons,
            g3_2 sessionCommands, m0_2 available, m0_2 player, Bundle tokenExtras, Bundle sessionExtras, z2_2 info,
            MediaSession.Token token) {
        this.a = a;
        this.b = b;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.token = token;
    }

    // The state as a bundle for a controller in another process.
    public Bundle b(int controllerInterfaceVersion) {
        Bundle bundle = new Bundle();
        bundle.putInt("libraryVersion", a);
        bundle.putInt("sessionInterfaceVersion", b);
        bundle.putBundle("tokenExtras", tokenExtras);
        bundle.putBundle("sessionExtras", sessionExtras);
        bundle.putParcelable("platformToken", token);
        return bundle;
    }
}
