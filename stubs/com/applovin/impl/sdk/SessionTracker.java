// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk): the SDK's session tracker; its
// posted step counts a session.
package com.applovin.impl.sdk;

public class SessionTracker {
    public int sessions;

    public static void countSession(SessionTracker tracker) {
        tracker.sessions++;
    }
}
