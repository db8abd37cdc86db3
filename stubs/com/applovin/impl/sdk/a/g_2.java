// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.a.g): the measurement session of an
// ad. Ads never fill here; its two posted steps start and finish the session.
package com.applovin.impl.sdk.a;

public class g_2 {
    public boolean started;
    public boolean finished;

    public static void n(g_2 session) {
        session.started = true;
    }

    public static void t(g_2 session) {
        session.finished = true;
    }
}
