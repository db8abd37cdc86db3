// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.e.p): a queued SDK task; its posted
// step runs the work it wraps.
package com.applovin.impl.sdk.e;

public class p_2 {
    public Runnable work;

    public static void b(p_2 task) {
        if (task.work != null) {
            task.work.run();
        }
    }
}
