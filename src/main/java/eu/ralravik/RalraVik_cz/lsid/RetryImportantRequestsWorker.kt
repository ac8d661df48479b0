/*
 * WorkManager worker that retries failed data-sync requests once app loading has finished.
 * startWork returns a future that stays pending until the load controller reports on the required
 * features. An error completes it with failure, while readiness launches the retry and completes
 * it with success after retryFailedRequests returns. The nested Factory supplies the injected
 * DataSyncRepository that the worker's constructor requires.
 */
package eu.ralravik.RalraVik_cz.lsid

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory
import eu.ralravik.RalraVik_cz.utils.jobs.ChildWorkerFactory
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import eu.ralravik.javalib.entryPoint.Listener
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class RetryImportantRequestsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val dataSyncRepository: DataSyncRepository
) : ListenableWorker(appContext, workerParams) {

    class Factory @Inject constructor(private val dataSyncRepository: DataSyncRepository) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return RetryImportantRequestsWorker(appContext, params, dataSyncRepository)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        Kocka.log(Level.INFO) {
            it.log("Trying to resend important requests from LSID")
        }

        // CallbackToFutureAdapter turns the listener callbacks into the ListenableFuture that
        // WorkManager waits on, and the work ends only when the completer is set.
        return CallbackToFutureAdapter.getFuture { completer: CallbackToFutureAdapter.Completer<Result> ->

            EntryPointManagerFactory.getEntryPointManager().loadController.waitFor(
                object : Listener {

                    override fun onError(allEssential: Boolean) {
                        // Reports failure whatever the value of allEssential.
                        completer.set(Result.failure())
                    }

                    override fun onReady() {
                        // Runs on GlobalScope, so the retry is not tied to the worker's lifetime.
                        GlobalScope.launch {
                            dataSyncRepository.retryFailedRequests()
                            completer.set(Result.success())
                        }
                    }
                },
                *EntryPointManagerFactory.getMyGamesAndMyTeamsInitFeatures()
            )

        }
    }

}
