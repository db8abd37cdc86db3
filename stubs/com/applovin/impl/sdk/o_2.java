// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.o): the SDK's session tracker; its
// posted step counts a session.
package com.applovin.impl.sdk;

public class o_2 {
    public int sessions;

    public static void a(o_2 tracker) {
        tracker.sessions++;
    }
}
