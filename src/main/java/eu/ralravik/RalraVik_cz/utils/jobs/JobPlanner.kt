/*
 * Schedules one-time, network-bound WorkManager jobs: re-registering for push after a failure and
 * retrying important requests. Each job is enqueued under a unique name with REPLACE, so planning
 * again cancels any pending or running copy and starts over. The worker classes are named in the
 * requests, and WorkManager builds them later through its configured worker factory.
 */
package eu.ralravik.RalraVik_cz.utils.jobs

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import eu.ralravik.RalraVik_cz.lsid.RetryImportantRequestsWorker
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobPlanner @Inject constructor(private val workManager: WorkManager) {
    companion object {
        /**
         * Set from init, so code that cannot be injected can reach the planner; if a second
         * instance were built, it would overwrite the first.
         */
        lateinit var instance: JobPlanner
        private const val RESUBSCRIBE_PUSH_TOKEN_TAG = "resubscribe-push-token"
    }

    init {
        instance = this
    }

    /**
     * A getter, so each access builds new Constraints; the jobs wait until any network connection
     * is available.
     */
    private val networkConstraints: Constraints
        get() = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
    /**
     * A fresh request is built on each plan call, because a WorkRequest carries its own id and
     * should not be enqueued twice.
     */
    private val resubscribePushTokenWorkRequest: OneTimeWorkRequest
        get() = OneTimeWorkRequest.Builder(PushRegistrationRetryWorker::class.java)
            .setConstraints(networkConstraints)
            .build()

    private val retryImportantRequestsWorkRequest: OneTimeWorkRequest
        get() = OneTimeWorkRequest.Builder(RetryImportantRequestsWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(networkConstraints)
            .build()

    fun cancelResubscribePushToken() {
        // Cancels by the same unique name that planResubscribePushToken enqueues under; it has no
        // effect if nothing is queued.
        workManager.cancelUniqueWork(RESUBSCRIBE_PUSH_TOKEN_TAG)
        log("Resubscribe push token worker cancelled.")
    }

    fun planResubscribePushToken() {
        workManager.enqueueUniqueWork(RESUBSCRIBE_PUSH_TOKEN_TAG, ExistingWorkPolicy.REPLACE, resubscribePushTokenWorkRequest)
        log("Resubscribe push token planned.")
    }

    fun planRetryImportantRequests() {
        workManager.enqueueUniqueWork("retry-important-requests", ExistingWorkPolicy.REPLACE, retryImportantRequestsWorkRequest)
        log("Retry important requests planned.")
    }

    private fun log(text: String) {
        Kocka.log(Level.DEBUG) { it.log(text) }
    }
}
