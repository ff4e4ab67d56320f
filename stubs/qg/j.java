// Stand-in for the Firebase core plugin's initialised app message (shortened name j): the app's name and options.
package qg;

import cb.h_2;
import cb.m_2;

public class j {
    public final String a;
    public final m_2 b;

    public j(h_2 app) {
        this.a = app.name;
        this.b = app.options;
    }
}
