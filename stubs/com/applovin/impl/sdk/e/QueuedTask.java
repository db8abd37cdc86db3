// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.e): a queued SDK task; its posted
// step runs the work it wraps.
package com.applovin.impl.sdk.e;

public class QueuedTask {
    public Runnable work;

    public static void runWork(QueuedTask task) {
        if (task.work != null) {
            task.work.run();
        }
    }
}
