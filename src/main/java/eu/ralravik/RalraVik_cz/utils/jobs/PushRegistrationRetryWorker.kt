/*
 * Runs when the push re-registration job fires. It waits until the app's entry point has loaded
 * the features it needs, then lets the push factory re-apply its enabled state. It reports success
 * once that callback fires, and failure if loading fails. It is a ListenableWorker, so the work
 * finishes only when the future below is completed, not when startWork returns.
 */
package eu.ralravik.RalraVik_cz.utils.jobs

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory
import eu.ralravik.RalraVik_cz.push.PushFactory
import eu.ralravik.javalib.entryPoint.Listener
import javax.inject.Inject

class PushRegistrationRetryWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val pushFactory: PushFactory
) : ListenableWorker(appContext, workerParams) {

    /**
     * Registered so the app's WorkerFactory can build this worker with an injected PushFactory,
     * since WorkManager alone only passes a context and parameters.
     */
    class Factory @Inject constructor(private val pushFactory: PushFactory) :
        ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            PushRegistrationRetryWorker(appContext, params, pushFactory)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            val loadController = EntryPointManagerFactory.getEntryPointManager().loadController
            // The future stays pending until one of these callbacks calls the completer; if
            // neither runs, the work never finishes.
            loadController.waitFor(object : Listener {
                override fun onError(isRedundant: Boolean) {
                    // Any load error ends this run as failed, whatever isRedundant says, so
                    // WorkManager does not retry it.
                    completer.set(Result.failure())
                }

                override fun onReady() {
                    pushFactory.enableChanged {
                        completer.set(Result.success())
                    }
                }
            }, *EntryPointManagerFactory.getMyGamesAndMyTeamsInitFeatures())
        }
    }
}
