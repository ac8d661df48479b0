/*
 * Runs one request through AsyncDownloader in a coroutine on the main dispatcher and keeps the
 * last result. start clears that result and launches a job unless one is already active. pause and
 * stop both cancel the job. isUpToDate is true only after a load has succeeded since the last
 * start. makeOldStyleUpdater wraps an instance in UpdaterWrapper for callers that expect an
 * Updater.
 */
package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.core.Dispatchers
import eu.ralravik.javalib.net.updater.Callbacks
import eu.ralravik.javalib.net.updater.Updatable
import eu.ralravik.javalib.net.updater.Updater
import eu.ralravik.javalib.net.updater.UpdaterWrapper
import eu.ralravik.network.downloader.AsyncDownloader
import eu.ralravik.network.request.Request
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Updatable that loads a single request through [AsyncDownloader] on the main dispatcher.
 */
class NewUpdater<T : Any>(
    request: Request<T>,
    private val asyncDownloader: AsyncDownloader,
    private val dispatchers: Dispatchers
) : Updatable<T> {

    private val request: Request<T>
    private var callbacks: Callbacks<T>? = null
    private var job: Job? = null
    private var data: T? = null

    override fun start() {
        // The data is cleared before the active-job check. Calling start during a running load
        // therefore makes isUpToDate false until that load finishes.
        data = null
        if (job?.isActive == true) return
        job = CoroutineScope(dispatchers.main).launch {
            try {
                val data = asyncDownloader.makeRequestAsync(request).await()
                // Guards against a cancellation that arrives after await has returned, so a paused
                // updater does not deliver a stale result.
                if (isActive) {
                    this@NewUpdater.data = data
                    callbacks?.onLoadFinished(data)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                callbacks?.onNetworkError(false)
            }
        }
    }

    override fun isUpToDate(): Boolean {
        return data != null
    }

    override fun pause() {
        // The job reference is kept, but a cancelled job is no longer active, so the next start
        // launches a new one.
        job?.cancel()
    }

    override fun setOnChangeListener(callbacks: Callbacks<T>?) {
        this.callbacks = callbacks
    }

    override fun stop() {
        pause()
    }

    init {
        this.request = request
    }

    companion object {

        fun <T : Any> makeOldStyleUpdater(
            request: Request<T>,
            asyncDownloader: AsyncDownloader,
            dispatchers: Dispatchers
        ): Updater<T> {
            return UpdaterWrapper(
                NewUpdater(
                    request,
                    asyncDownloader,
                    dispatchers
                )
            )
        }
    }
}
