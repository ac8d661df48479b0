/*
 * Module installed in the singleton component. It supplies the Dispatchers holder and a coroutine
 * Mutex.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import eu.ralravik.core.Dispatchers;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

@Module
@InstallIn(SingletonComponent.class)
public final class DispatchersModule {
    public static final int $stable = 0;

    @Provides
    public final Dispatchers provideDispatchers() {
        return Dispatchers.Companion.create();
    }

    @Provides
    public final Mutex provideMutex() {
        // Mutex(false) creates a lock that starts unlocked. Each call returns a new Mutex.
        return MutexKt.Mutex(false);
    }
}
