// Stand-in for Media3's player wrapper (shortened name d3_2): the player info and its commands.
package m5;

import u2.m0_2;

public class d3_2 {
    public final z2_2 info;
    public final m0_2 commands;

    public d3_2(z2_2 info, m0_2 commands) {
        this.info = info;
        this.commands = commands;
    }

    public z2_2 i1() {
        return info;
    }

    public m0_2 p() {
        return commands;
    }
}
