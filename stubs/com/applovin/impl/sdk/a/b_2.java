// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.a.b): the tracker of an ad's
// impression and viewability. Ads never fill here; its posted steps keep what they were given.
package com.applovin.impl.sdk.a;

public class b_2 {
    public boolean stopped;
    public String lastEvent;

    public static void d(b_2 tracker) {
        tracker.stopped = true;
    }

    public static void f(b_2 tracker, String event) {
        tracker.lastEvent = event;
    }
}
