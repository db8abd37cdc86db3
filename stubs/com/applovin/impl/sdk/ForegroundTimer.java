// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk): the SDK's timer for the app being
// in the foreground; its posted step keeps the elapsed time.
package com.applovin.impl.sdk;

public class ForegroundTimer {
    public long elapsedMillis;

    public static void recordElapsed(ForegroundTimer timer, Long millis) {
        timer.elapsedMillis = millis;
    }
}
