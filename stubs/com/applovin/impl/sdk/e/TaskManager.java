// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.e): the SDK's task manager; a task
// handed to it runs at once.
package com.applovin.impl.sdk.e;

public class TaskManager {
    public static void execute(TaskManager manager, Runnable task) {
        task.run();
    }
}
