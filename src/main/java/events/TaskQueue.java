/*
 * Holds four loosely typed fields whose meaning depends on the constructor used. The no-argument
 * form runs QueuedTask instances one at a time: enqueue adds a task to the deque and starts it
 * only when no task is current. The providers form acts as a factory that builds a
 * JobServiceScheduler from context, event store and scheduler settings. The module and component
 * form builds an AdsRequestComponent through build. Each method casts the fields for its own form,
 * so a method used on an instance made by a different constructor throws ClassCastException.
 */
package events;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ads3.AdsComponent;
import app.ads3.AdsModule;
import app.ads3.BuilderChecks;
import app.ads3.QueuedTask;

import factory.Factory;

import inject.Provider;

import app.ads3.AdsRequestComponent;

import scheduling.JobServiceScheduler;
import scheduling.SchedulerSettings;

import storage.EventStore;

import time.Clock;
import time.ClockProvider;

public final class TaskQueue implements Factory {
    /**
     * This is a task deque, a settings provider, or a Long, depending on the constructor.
     */
    public Object queue;
    public final Object first;
    public final Object second;
    /**
     * This is the running task, a clock provider, or a String, depending on the constructor.
     */
    public Object current;

    public TaskQueue(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, ConfigProvider settingsProvider) {
        ClockProvider clockProvider = ClockProvider.Holder.INSTANCE;
        this.first = contextProvider;
        this.second = eventStoreProvider;
        this.queue = settingsProvider;
        this.current = clockProvider;
    }

    public final void enqueue(QueuedTask task) {
        // The task keeps a reference back to this queue.
        task.owner = this;
        ArrayDeque queue = (ArrayDeque) this.queue;
        queue.add(task);
        // A new task is only started when no task is current. Otherwise it waits in the deque.
        if ((QueuedTask) this.current == null) {
            AsyncTask task1 = (QueuedTask) ((ArrayDeque) this.queue).poll();
            this.current = task1;
            if (task1 != null) {
                // The task runs on the single-thread executor held in second, not the default
                // AsyncTask executor.
                task1.executeOnExecutor((ThreadPoolExecutor) this.second);
            }
        }
    }

    public final AdsRequestComponent build() {
        // In the module and component form, queue and current are not set by the constructor. Both
        // must be assigned, as a Long and a String, before build is called.
        BuilderChecks.requireSet((Long) queue, Long.class);
        BuilderChecks.requireSet((String) current, String.class);
        Object module = first;
        Object component = second;
        return new AdsRequestComponent((AdsModule) module, (AdsComponent) component, (Long) queue, (String) current);
    }


    @Override
    public final Object get() {
        Provider contextProvider = (Provider) first;
        Provider eventStoreProvider = (Provider) second;
        Provider settingsProvider = (Provider) this.queue;
        Provider clockProvider = (Provider) this.current;
        Context context = (Context) contextProvider.get();
        EventStore eventStore = (EventStore) eventStoreProvider.get();
        // Every call reads fresh values from each provider and returns a new scheduler.
        SchedulerSettings settings = (SchedulerSettings) settingsProvider.get();
        Clock clock = (Clock) clockProvider.get();
        return new JobServiceScheduler(context, eventStore, settings);
    }

    // Runs queued tasks one at a time on a single worker thread.
    public TaskQueue() {
        queue = new ArrayDeque<>();
        current = null;
        first = new LinkedBlockingQueue<>();
        // Core and maximum pool size are both 1, so tasks run in submission order on one thread.
        // The thread may end after 1 s of idleness.
        second = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, (BlockingQueue) first);
    }

    public TaskQueue(AdsModule module, AdsComponent component) {
        this.first = module;
        this.second = component;
    }
}
