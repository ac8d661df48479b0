package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.ActivityTaskQueue

@Module
@InstallIn(SingletonComponent::class)
class ActivityModule {

    /**
     * Singleton bindings (the navigator, mobile-services availability) queue work for the current
     * activity through this adapter over LsFragmentActivity's static queue.
     */
    @Provides
    fun providerActivityTaskQueue(): ActivityTaskQueue = ActivityTaskQueueAdapter()
}
