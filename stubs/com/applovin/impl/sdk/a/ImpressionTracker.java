// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.a): the tracker of an ad's
// impression and viewability. Ads never fill here; its posted steps keep what they were given.
package com.applovin.impl.sdk.a;

public class ImpressionTracker {
    public boolean stopped;
    public String lastEvent;

    public static void stop(ImpressionTracker tracker) {
        tracker.stopped = true;
    }

    public static void trackEvent(ImpressionTracker tracker, String event) {
        tracker.lastEvent = event;
    }
}
