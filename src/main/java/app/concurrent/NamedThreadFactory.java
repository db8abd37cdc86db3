/*
 * Creates threads through the executor's default factory, wraps each task in SafeRunnable first,
 * and then gives the thread this factory's name.
 */
package app.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import task.SafeRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable safeRunner = new SafeRunnable(runnable);
        Thread thread = this.delegate.newThread(safeRunner);
        // Every thread from one factory gets the same name, because no counter or suffix is added.
        thread.setName(this.name);

        return thread;
    }
}
