/*
 * Builds BatchUploader instances by pulling each dependency from its provider on every get call.
 * The upload scheduler slot holds a TaskQueue used as a provider, so building an uploader also
 * builds its scheduler through that queue. Nothing is cached between calls.
 */
package events;

import java.util.concurrent.Executor;

import app.task.TaskRunner;

import backend.BackendRegistry;

import factory.Factory;

import inject.Provider;

import scheduling.UploadScheduler;

import storage.EventStore;

public final class BatchUploaderFactory implements Factory {

    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<UploadScheduler> uploadSchedulerProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<TaskRunner> taskRunnerProvider;

    /**
     * The uploadScheduler provider is a TaskQueue, whose get builds the scheduler passed on as the uploadScheduler.
     */
    public BatchUploaderFactory(Provider<Executor> executor, Provider<BackendRegistry> backendRegistry, TaskQueue uploadScheduler, Provider<EventStore> eventStore, Provider<TaskRunner> taskRunner) {
        this.executorProvider = executor;
        this.backendRegistryProvider = backendRegistry;
        // Any TaskQueue passed here must have been made with the providers constructor, because
        // that is the form whose get builds a scheduler.
        this.uploadSchedulerProvider = uploadScheduler;
        this.eventStoreProvider = eventStore;
        this.taskRunnerProvider = taskRunner;
    }

    @Override
    public final Object get() {
        Executor executor = executorProvider.get();
        BackendRegistry backendRegistry = backendRegistryProvider.get();
        UploadScheduler uploadScheduler = uploadSchedulerProvider.get();
        EventStore eventStore = eventStoreProvider.get();
        TaskRunner taskRunner = taskRunnerProvider.get();
        return new BatchUploader(executor, backendRegistry, uploadScheduler, eventStore, taskRunner);
    }
}
