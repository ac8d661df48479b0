/*
 * Keeps a shared set of event ids for the user's teams and refreshes it by repeated network
 * polling. launchTeamEventsLoading drives everything: it cancels any earlier loop, and for a
 * non-empty team set starts a job that collects fetch on the default dispatcher. Each successful
 * result is written into _myTeamsEventsIds. fetch builds a GET request with MyTeamsEventsParser
 * and decorated headers, then hands it and the URL from MyTeamEventsCountUrlBuilder to the
 * repeating fetcher. Readers observe the read-only myTeamsEventsIds.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs

import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.network.downloader.FlowFetcher
import eu.ralravik.network.downloader.RepeatFlowFetcher
import eu.ralravik.network.request.HeaderDecorator
import eu.ralravik.network.request.Request
import eu.ralravik.network.request.RequestMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import javax.inject.Inject

/**
 * Periodically checks if there are any events for selected teams.
 * If there are some ids, it check with period RELOAD_DELAY.
 * When no team selected, it stops fetching counts. When new team selected immediately load.
 */
class MyTeamEventsCountRepository(
    private val countFetcher: RepeatFlowFetcher,
    private val myTeamsEventsParser: MyTeamsEventsParser,
    private val urlBuilder: MyTeamEventsCountUrlBuilder,
    private val headerDecorator: HeaderDecorator,
    private val dispatcher: Dispatchers
) {

    /**
     * Current polling job, or null when no teams are set; it is replaced on every launch, so at
     * most one loop started here stays alive.
     */
    private var job: Job? = null

    /**
     * Injected entry point: it wraps a plain FlowFetcher in a RepeatFlowFetcher built from the
     * companion constants, while the primary constructor accepts a ready RepeatFlowFetcher
     * directly.
     */
    @Inject constructor(
        countFetcher: FlowFetcher,
        myTeamsEventsParser: MyTeamsEventsParser,
        urlBuilder: MyTeamEventsCountUrlBuilder,
        headerDecorator: HeaderDecorator,
        dispatcher: Dispatchers
    ) : this(
        countFetcher = RepeatFlowFetcher(countFetcher, RELOAD_DELAY, ERROR_RELOAD_DELAY, REPEAT_COUNT),
        myTeamsEventsParser, urlBuilder, headerDecorator, dispatcher
    )

    internal val _myTeamsEventsIds = MutableStateFlow<Set<String>>(setOf())

    val myTeamsEventsIds: StateFlow<Set<String>> = _myTeamsEventsIds

    /**
     * It cancel current job and launch new fetching of events
     * @param launcher is a launcher of new fetching job
     */
    fun launchTeamEventsLoading(
        myTeamsIds: Set<String>,
        launcher: (suspend CoroutineScope.() -> Unit) -> Job
    ) {
        // Cancel first, so a loop for the old team set cannot keep writing results after a new set
        // is chosen.
        job?.cancel()
        if (myTeamsIds.isNotEmpty()) {
            job = launcher {
                withContext(dispatcher.default) {
                    fetch(myTeamsIds)
                        .filter { it is Response.Data }
                        .collect { response ->
                            response.dataOrNull()?.let {
                                // Only Data responses reach this point, so failed polls leave the
                                // last ids in place; StateFlow also skips emitting when the new
                                // set equals the current one.
                                _myTeamsEventsIds.value = setOf<String>() + it
                            }
                        }
                }
            }
        } else {
            job = null
            // With no teams, polling stops and observers see an empty set straight away.
            _myTeamsEventsIds.value = setOf()
        }
    }

    internal fun fetch(ids: Set<String>): Flow<Response<Set<String>>> {
        return Request.Builder<Set<String>>()
            .requestType(RequestMethod.Get)
            .responseParser(myTeamsEventsParser)
            .also { headerDecorator.decorate(it) }
            .let {
                // The request must be fully built and header-decorated before this call, because
                // the fetcher reuses it for every repeat.
                countFetcher.fetch(
                    it,
                    urlBuilder.buildUrl(ids)
                )
            }
    }

    companion object {
        /**
         * These three values are used only by the secondary constructor, which passes them to
         * RepeatFlowFetcher.
         */
        private const val RELOAD_DELAY = 600000L
        private const val ERROR_RELOAD_DELAY = 30000L
        private const val REPEAT_COUNT = 100
    }
}
