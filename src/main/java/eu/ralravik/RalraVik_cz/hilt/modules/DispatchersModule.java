package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.Dispatchers;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class DispatchersModule {
    public static final int $stable = 0;

    public final Dispatchers provideDispatchers() {
        return Dispatchers.Companion.create();
    }

    public final Mutex provideMutex() {
        // The false argument makes the mutex start unlocked, and every call creates a separate
        // Mutex.
        return MutexKt.Mutex(false);
    }
}
