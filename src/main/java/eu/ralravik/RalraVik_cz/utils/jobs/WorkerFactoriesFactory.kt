/*
 * Acts as WorkManager's WorkerFactory, building workers through injected per-class
 * ChildWorkerFactory providers instead of reflection.
 */
package eu.ralravik.RalraVik_cz.utils.jobs

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider
import javax.inject.Inject

class WorkerFactoriesFactory @Inject constructor(
    private val workerFactories:
    Map<@JvmSuppressWildcards Class<out ListenableWorker?>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val workerClass = try {
            Class.forName(workerClassName)
        } catch (e: ClassNotFoundException) {
            // Returning null lets WorkManager fall back to its default reflective creation.
            return null
        }
        // Matches a key that is the named class or a subclass of it; if several keys match, the
        // first in the map's iteration order wins.
        val factoryEntry =
            workerFactories.entries.firstOrNull { e -> workerClass.isAssignableFrom(e.key) }
        val factory = factoryEntry?.value
        return if (factory != null) {
            // Provider.get() runs on each call, so each worker gets a factory from the injector.
            factory.get().create(appContext, workerParameters)
        } else {
            throw IllegalArgumentException("unknown worker class name: $workerClassName")
        }
    }
}
