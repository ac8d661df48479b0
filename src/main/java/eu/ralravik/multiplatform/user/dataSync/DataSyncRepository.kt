/*
 * Uploads local data diffs and fetches user data for the logged-in user, storing each diff through
 * the DAO before uploading it so that unsent diffs can be retried later. Uploads pass through a
 * retry loop with doubling delays. Terms-agreement and login-mismatch statuses make the user
 * repository show the terms dialog or log out. A periodic coroutine signals a conflated channel
 * once per sync interval, and a collector job forwards those signals to a callback. The callback
 * overloads launch work on the scope and deliver results on the main dispatcher.
 */
package eu.ralravik.multiplatform.user.dataSync

import eu.ralravik.multiplatform.database.DataSync
import eu.ralravik.multiplatform.database.dataSync.DataSyncDao
import eu.ralravik.multiplatform.user.User
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.common.NetworkUseCase
import eu.ralravik.multiplatform.user.common.RequestData
import eu.ralravik.multiplatform.user.common.ResponseData
import eu.ralravik.multiplatform.user.common.ResponseResult
import eu.ralravik.multiplatform.user.dataSync.getData.UserData
import eu.ralravik.multiplatformnetwork.ResponseStatus
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.datetime.Clock

class DataSyncRepository(
    private val userRepository: UserRepository,
    private val dataSyncDao: DataSyncDao,
    private val uploadDataDiffNetworkUseCase: NetworkUseCase,
    private val getDataNetworkUseCase: NetworkUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher),
) {

    /**
     * Non-null while a callback-based data fetch runs; the callback overload uses it to turn away
     * concurrent calls.
     */
    private var getDataJob: Job? = null
    private var syncJob: Job? = null
    private var syncCollectJob: Job? = null
    /**
     * Conflated, so signals sent while the collector is busy merge into one pending signal instead
     * of queueing.
     */
    private val _shouldSyncEvent = Channel<Unit>(Channel.CONFLATED)
    val shouldSyncEvent = _shouldSyncEvent.receiveAsFlow()
    /**
     * Makes the first run of the periodic coroutine signal at once, even when syncNow is false.
     */
    private var firstSync = true

    // Retries the upload with a growing delay until a final status is received or the delay exceeds the maximum.
    private suspend fun trySendDataSyncRequest(user: User, sync: DataSync): ResponseResult {
        // Trace for a status that is not a server error: the delay goes 0→30000, then 60000, then
        // 120000, then 240000, which exceeds the cap, so there are four attempts at most. With
        // server errors or timeouts it starts at 60000, which allows three attempts.
        var delay: Long = 0
        while (true) {
            // The cast assumes the use case returns ResponseResultData; any other type throws
            // ClassCastException.
            val result = (uploadDataDiffNetworkUseCase.execute(
                RequestData.DataDiffData(
                    user.id,
                    user.hash,
                    sync.payload,
                    "",
                )
            ) as ResponseData.ResponseResultData).responseResult
            delay *= 2
            if (result.responseStatus == ResponseStatus.SERVER_ERROR || result.responseStatus == ResponseStatus.CONNECTION_TIMEOUT) {
                delay = max(delay, MINIMAL_SERVER_ERROR_DELAY_MILLIS)
            } else {
                delay = max(delay, START_DELAY_MILLIS)
            }
            // Success, terms and login mismatch end the loop at once; other statuses retry until
            // the delay passes the cap.
            if (result.responseStatus == ResponseStatus.SUCCES
                || result.responseStatus == ResponseStatus.REQUIRE_TERMS_AGREE
                || result.responseStatus == ResponseStatus.LOGIN_MISSMATCH
                || delay > MAX_DELAY_MILLIS
            ) {
                if (result.responseStatus == ResponseStatus.LOGIN_MISSMATCH) {
                    userRepository.logout()
                }
                return result
            }
            kotlinx.coroutines.delay(delay)
        }
    }

    suspend fun makeDataRequest(): UserData? {
        // With no logged-in user, nothing is requested.
        val user = userRepository.getLoggedInUser() ?: return null
        // A response of any other type is cast to null, which yields a null result.
        val result = getDataNetworkUseCase.execute(
            RequestData.BaseUserData(user.id, user.hash)
        ) as? ResponseData.UserData
        var userData: UserData? = null
        if (result != null) {
            userData = result.data
            // Terms-required data is still returned after the dialog is requested.
            if (result.data.response == ResponseStatus.REQUIRE_TERMS_AGREE) {
                userRepository.requestTermsDialog(result.data.pp, result.data.tou)
            } else if (result.data.response == ResponseStatus.LOGIN_MISSMATCH) {
                userRepository.logout()
                userData = null
            }
        }
        return userData
    }

    suspend fun makeDataSyncRequest(dataDiff: String): ResponseResult {
        val user = userRepository.getLoggedInUser() ?: return ResponseResult(ResponseStatus.LOGIN_MISSMATCH)
        val syncTimestamp = Clock.System.now().toEpochMilliseconds()
        val dataSync = DataSync(syncTimestamp, user.id, dataDiff)
        // Stored before upload so that a failed upload stays behind for retryFailedRequests; the
        // timestamp is the key used to delete it.
        dataSyncDao.create(dataSync)
        val result = trySendDataSyncRequest(user, dataSync)
        if (result.responseStatus == ResponseStatus.REQUIRE_TERMS_AGREE) {
            userRepository.requestTermsDialog(result.pp, result.tou)
        }
        // A terms-required response also counts as delivered, so its record is removed.
        if (result.responseStatus == ResponseStatus.SUCCES || result.responseStatus == ResponseStatus.REQUIRE_TERMS_AGREE) {
            dataSyncDao.deleteByTimestamp(syncTimestamp)
        }
        return result
    }

    // Returns true when a stored request failed with a status other than a server error.
    suspend fun retryFailedRequests(): Boolean {
        var hasFailedRequest = false
        val user = userRepository.getLoggedInUser() ?: return false
        // Each stored record goes through the full retry loop, so one pass can take several
        // minutes per record.
        for (dataSync in dataSyncDao.getAll()) {
            val result = trySendDataSyncRequest(user, dataSync)
            if (result.responseStatus == ResponseStatus.SUCCES || result.responseStatus == ResponseStatus.REQUIRE_TERMS_AGREE) {
                dataSyncDao.deleteByTimestamp(dataSync.timestamp)
            } else if (result.responseStatus == ResponseStatus.SERVER_ERROR) {
                // A server error that persists after the retries stops the pass and leaves the
                // remaining records stored for later.
                break
            } else {
                hasFailedRequest = true
            }
        }
        return hasFailedRequest
    }

    suspend fun runSyncCoroutine(syncNow: Boolean) {
        // The job is kept in syncJob so stopSyncCoroutine can cancel it; this function returns
        // right after the launch.
        syncJob = scope.launch(defaultDispatcher) {
            // The initial wait of one interval is skipped when syncNow is set or on the first run.
            if (isActive && !syncNow && !firstSync) {
                delay(SYNC_INTERVAL)
            }
            while (isActive) {
                try {
                    firstSync = false
                    // Sending on a conflated channel does not suspend, so the loop keeps its
                    // interval however slow the collector is.
                    _shouldSyncEvent.send(Unit)
                    kotlinx.coroutines.delay(SYNC_INTERVAL)
                } catch (_: CancellationException) {
                    break
                }
            }
        }
    }

    fun stopSyncCoroutine() {
        syncJob?.cancel()
        syncCollectJob?.cancel()
        syncJob = null
        syncCollectJob = null
    }

    /**
     * Starts a new sync only when no collector is running and syncNow is true; in every other case
     * it does nothing.
     */
    suspend fun runSyncCoroutine(
        syncNow: Boolean,
        onDataReceived: (Unit) -> Unit
    ) {
        if (syncCollectJob == null && syncNow) {
            // Cancels any leftover periodic job before the new pair of jobs starts.
            stopSyncCoroutine()
            syncCollectJob = scope.launch (defaultDispatcher) {
                runSyncCoroutine(
                    syncNow,
                )
                // Collects until syncCollectJob is cancelled, which calls onDataReceived once per
                // merged signal.
                shouldSyncEvent.collect {
                    onDataReceived(it)
                }
            }
        }
    }

    companion object {
        private const val MAX_DELAY_MILLIS = 120_000L
        private const val MINIMAL_SERVER_ERROR_DELAY_MILLIS = 60_000L
        private const val START_DELAY_MILLIS = 30_000L
        /**
         * Five minutes between signals.
         */
        internal val SYNC_INTERVAL = 300.toDuration(DurationUnit.SECONDS)
    }

    suspend fun retryFailedRequests(onResult: (Boolean) -> Unit) {
        onResult(retryFailedRequests())
    }

    fun makeDataRequest(onResponse: (UserData?) -> Unit) {
        // A call made while a fetch is running gets null at once.
        if (getDataJob != null) {
            onResponse(null)
            return
        }
        getDataJob = scope.launch(defaultDispatcher) {
            try {
                val result = makeDataRequest()
                withContext(mainDispatcher) {
                    onResponse(result)
                }
            } finally {
                // Cleared after the callback, or on failure, so that a later call can start a new request.
                getDataJob = null
            }
        }
    }

    fun makeDataSyncRequestTemp(dataDiff: String, onDone: (ResponseResult) -> Unit) {
        // Runs on the scope's own dispatcher and hands the result to onDone on the main
        // dispatcher.
        scope.launch {
            val result = makeDataSyncRequest(dataDiff)
            withContext(mainDispatcher) { onDone(result) }
        }
    }

}
