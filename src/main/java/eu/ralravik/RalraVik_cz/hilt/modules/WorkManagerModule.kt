/*
 * Supplies WorkManager set up with the app's worker factory, so workers are built through that
 * factory.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.utils.jobs.WorkerFactoriesFactory

@InstallIn(SingletonComponent::class)
@Module
class WorkManagerModule {

    @Provides
    fun provideWorkManager(
        @ApplicationContext context: Context,
        workerFactory: WorkerFactoriesFactory,
    ): WorkManager {
        // initialize must come before getInstance so the custom factory is used. WorkManager
        // allows initialize only once per process, so this method must run only once.
        WorkManager.initialize(
            context, Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build())

        return WorkManager.getInstance(context)
    }
}
