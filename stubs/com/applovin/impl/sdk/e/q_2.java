// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.e.q): the SDK's task manager; a task
// handed to it runs at once.
package com.applovin.impl.sdk.e;

public class q_2 {
    public static void a(q_2 manager, Runnable task) {
        task.run();
    }
}
