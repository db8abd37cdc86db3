// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.u): the SDK's timer for the app being
// in the foreground; its posted step keeps the elapsed time.
package com.applovin.impl.sdk;

public class u_2 {
    public long elapsedMillis;

    public static void a(u_2 timer, Long millis) {
        timer.elapsedMillis = millis;
    }
}
