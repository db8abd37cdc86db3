package events;

import java.util.concurrent.Executor;

import app.task.TaskRunner;

import backend.BackendRegistry;

import factory.Factory;

import inject.Provider;

import scheduling.UploadScheduler;

import storage.ReportSource;

/**
 * Every get call resolves each provider again and returns a new BatchUploader.
 */
public final class BatchUploaderFactory implements Factory {

    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> clockProvider;
    public final Provider<UploadScheduler> storeProvider;
    public final Provider<ReportSource> schedulerProvider;
    public final Provider<TaskRunner> eventStoreProvider;

    /**
     * The store provider is a TaskQueue, whose get builds the scheduler passed on as the store.
     */
    public BatchUploaderFactory(Provider<Executor> executor, Provider<BackendRegistry> clock, TaskQueue store, Provider<ReportSource> scheduler, Provider<TaskRunner> eventStore) {
        this.executorProvider = executor;
        this.clockProvider = clock;
        this.storeProvider = store;
        this.schedulerProvider = scheduler;
        this.eventStoreProvider = eventStore;
    }

    @Override
    public final Object get() {
        // The providers are read in constructor argument order.
        Executor executor = executorProvider.get();
        BackendRegistry clock = clockProvider.get();
        UploadScheduler store = storeProvider.get();
        ReportSource scheduler = schedulerProvider.get();
        TaskRunner eventStore = eventStoreProvider.get();
        return new BatchUploader(executor, clock, store, scheduler, eventStore);
    }
}
