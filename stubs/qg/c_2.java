// Stand-in for the Firebase core plugin (shortened name c_2): its context, and values stored by app name.
package qg;

import android.content.Context;

import java.util.HashMap;

public class c_2 {
    public static final HashMap c = new HashMap();

    public final Context a;

    public c_2(Context a) {
        this.a = a;
    }
}
