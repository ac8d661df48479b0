/*
 * Hilt module that puts each worker's Factory into the ChildWorkerFactory map, keyed by the worker
 * class through WorkerKey; @Binds generates no body and only maps the factory type to the
 * interface.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import eu.ralravik.RalraVik_cz.lsid.RetryImportantRequestsWorker
import eu.ralravik.RalraVik_cz.utils.jobs.ChildWorkerFactory
import eu.ralravik.RalraVik_cz.utils.jobs.PushRegistrationRetryWorker

/**
 * The app's workers, each by the factory WorkerFactoriesFactory builds it with.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class WorkerModule {

    /**
     * Two bindings with the same worker class would be a duplicate map key, which Dagger rejects
     * at build time.
     */
    @Binds
    @IntoMap
    @WorkerKey(PushRegistrationRetryWorker::class)
    abstract fun bindPushRegistrationRetryWorker(factory: PushRegistrationRetryWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(RetryImportantRequestsWorker::class)
    abstract fun bindRetryImportantRequestsWorker(factory: RetryImportantRequestsWorker.Factory): ChildWorkerFactory
}
