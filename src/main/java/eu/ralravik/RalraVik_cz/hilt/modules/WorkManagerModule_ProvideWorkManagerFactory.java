/*
 * Supplies a WorkManager by passing an Android Context and a WorkerFactoriesFactory to
 * WorkManagerModule.provideWorkManager. Like the other factories in this package, it stores its
 * providers at construction, resolves them only in get, and forwards to a static helper that
 * refuses a null result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.jobs.WorkerFactoriesFactory;

import dagger.internal.Preconditions;

import androidx.work.WorkManager;

import javax.inject.Provider;

public final class WorkManagerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
    private final WorkManagerModule module;

    private final Provider<Context> contextProvider;

    private final Provider<WorkerFactoriesFactory> workerFactoryProvider;

    public WorkManagerModule_ProvideWorkManagerFactory(WorkManagerModule module,
            Provider<Context> contextProvider,
            Provider<WorkerFactoriesFactory> workerFactoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.workerFactoryProvider = workerFactoryProvider;
    }

    @Override
    public WorkManager get() {
        // The Context provider is queried before the worker-factory provider on each call; neither
        // value is kept by this class.
        return provideWorkManager(module, contextProvider.get(), workerFactoryProvider.get());
    }

    public static WorkManagerModule_ProvideWorkManagerFactory create(WorkManagerModule module,
            Provider<Context> contextProvider,
            Provider<WorkerFactoriesFactory> workerFactoryProvider) {
        return new WorkManagerModule_ProvideWorkManagerFactory(module, contextProvider, workerFactoryProvider);
    }

    public static WorkManager provideWorkManager(WorkManagerModule instance, Context contextProvider,
            WorkerFactoriesFactory workerFactoryProvider) {
        // Callers with their own Context and WorkerFactoriesFactory can use this directly; the
        // names ending in Provider refer to resolved values here.
        return Preconditions.checkNotNull(instance.provideWorkManager(contextProvider, workerFactoryProvider));
    }
}
