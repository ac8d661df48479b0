/*
 * Combines a cached data stream with a cached signature stream and, whenever the refresh strategy
 * asks for it, launches a fresh fetch of the data. signedDataFlow pairs each data response with
 * the sign for the requested signature type, consults the strategy and passes the data response on
 * unchanged. scheduleRefreshData keeps two timestamps that throttle repeated triggers and space
 * refreshes by the minimal interval. refreshDataStream drives a Fresh request until it completes.
 */
package eu.ralravik.multiplatform.repository.useCase

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.repository.model.HasMetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.datetime.Clock

/**
 * Perform combination between DataStream and SignProvider based on RefreshStrategy
 *
 * It has it's own refresh state and interval
 * So it can be scheduled multiple times without overflow.
 */
class SignedStreamUseCase<DATA_KEY, DATA_MODEL : HasMetaData, SIGNATURE_KEY, SIGNATURE_TYPE>(
    data : Pair<DATA_KEY, DataStream<DATA_KEY, DATA_MODEL>>,
    signature : Pair<SIGNATURE_KEY, DataStream<SIGNATURE_KEY, SignatureProvider<SIGNATURE_TYPE>>>,

    /**
     * Requested sign - immutable
     */
    private val signatureType : SIGNATURE_TYPE,

    private val refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,

    /**
     * Defines if refresh should be done or not
     */
    private val refreshStrategy: RefreshStrategy<DATA_MODEL,SIGNATURE_TYPE>,

    /**
     * Provider of current time
     */
    private val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() },

    private val interceptDataFlow: (Flow<Response<DATA_MODEL>>) -> Flow<Response<DATA_MODEL>> = { it },
    private val interceptSignsFlow: (Flow<Response<SignatureProvider<SIGNATURE_TYPE>>>) -> Flow<Response<SignatureProvider<SIGNATURE_TYPE>>> = { it },
) {
    private val dataStream = data.second
    private val dataKey = data.first
    private val signatureStream = signature.second
    private val signatureKey = signature.first
    // Replaceable combine step; the default emits whenever either flow emits, once both have
    // emitted at least once.
    internal var combineFlows : (
        Flow<Response<DATA_MODEL>>,
        Flow<String?>,
        suspend (Response<DATA_MODEL>, String?) ->
        Response<DATA_MODEL> ) -> Flow<Response<DATA_MODEL>> = { dataFlow, signatureFlow, transform ->
            combine(dataFlow, signatureFlow, transform)
    }
    // Replaceable suspending delay, used before a postponed refresh.
    internal var coDelay : suspend (Long) -> Unit = { delayMillis -> delay(delayMillis) }

    /**
     * Time until current refresh state is stored in local cache/state and it will be used
     *
     * Value is refreshed by refresh scheduling function
     */
    private var dataValidUntil : Long = 0

    /**
     * To-Time at which next refresh is already scheduled
     */
    private var scheduledRefreshToTime : Long = 0

    fun signedDataFlow(): Flow<Response<DATA_MODEL>> {
        // Both streams are read through Cached requests, so observing never forces a network fetch
        // by itself.
        val dataFlow = interceptDataFlow(dataStream.stream(RepositoryRequest.Cached(dataKey, false)))

        val signsFlow = interceptSignsFlow(signatureStream.stream(RepositoryRequest.Cached(signatureKey, false)))
            .map {
                // A signature response without data yields a null sign, which the strategy still
                // receives.
                it.dataOrNull()?.getSign(signatureType)
            }

        fun transform(dataResponse: Response<DATA_MODEL>, sign: String?): Response<DATA_MODEL> {
            // Keys reach the strategy only as their toString values.
            if (refreshStrategy.needRefresh(dataKey.toString(), dataResponse, signatureKey.toString(), signatureType, sign)) {
                scheduleRefreshData()
            }
            // The refresh is only a side effect; the data response goes on unchanged.
            return dataResponse
        }

        // Consecutive equal responses are dropped, so a new sign that leaves the data unchanged
        // emits nothing downstream.
        return combineFlows(dataFlow, signsFlow, ::transform).distinctUntilChanged()
    }

    private fun scheduleRefreshData(){
        val now = currentTimeInMillisProvider()

        // already scheduled
        if (scheduledRefreshToTime > now) return

        // Example from zero state: a trigger at 10000 refreshes at once, sets dataValidUntil to
        // 15000 and scheduledRefreshToTime to 10000. A trigger at 12000 then takes the else branch
        // and schedules a refresh for 15000. A trigger at 13000 returns early, because 15000 is
        // still ahead.
        if (now >= dataValidUntil) {
            dataValidUntil = now + MINIMAL_REFRESH_INTERVAL_IN_MILLIS
            scheduledRefreshToTime = now
            refreshLauncher {
                refreshDataStream()
            }
        } else {
            // Delay is the smaller of the remaining validity and the interval; it is positive
            // because now is before dataValidUntil here.
            val refreshDataAfter = if(dataValidUntil - now < MINIMAL_REFRESH_INTERVAL_IN_MILLIS) { dataValidUntil - now } else { MINIMAL_REFRESH_INTERVAL_IN_MILLIS }
            val refreshDataTime = now + refreshDataAfter
            // Validity extends one interval past the scheduled refresh, so the next trigger after
            // it is postponed as well.
            dataValidUntil = refreshDataTime + MINIMAL_REFRESH_INTERVAL_IN_MILLIS
            scheduledRefreshToTime = refreshDataTime

            refreshLauncher {
                coDelay(refreshDataAfter)
                refreshDataStream()
            }
        }
    }

    // Loading responses are dropped and the rest are collected with no action, which only drives
    // the Fresh request until its flow completes.
    private suspend fun refreshDataStream(){
        dataStream.stream(RepositoryRequest.Fresh(dataKey))
            .filterNot { it is Response.Loading }
            .collect()
    }

    companion object {
        /**
         * To prevent server spamming and data over-fetching
         *
         * we refresh data each MINIMAL_REFRESH_INTERVAL_IN_MILLIS
         */
        private const val MINIMAL_REFRESH_INTERVAL_IN_MILLIS = 5000L

        /**
         * Builds the use case with the system clock as time provider and
         * SignedContentRefreshStrategy as the default strategy; unlike the constructor, it
         * requires a non-null SIGNATURE_TYPE.
         */
        fun <DATA_KEY, DATA_MODEL : HasMetaData, SIGNATURE_KEY, SIGNATURE_TYPE : Any> create(
            data : Pair<DATA_KEY, DataStream<DATA_KEY, DATA_MODEL>>,
            signature : Pair<SIGNATURE_KEY, DataStream<SIGNATURE_KEY, SignatureProvider<SIGNATURE_TYPE>>>,
            signatureType: SIGNATURE_TYPE,
            refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
            refreshStrategy : RefreshStrategy<DATA_MODEL, SIGNATURE_TYPE> = SignedContentRefreshStrategy(),
            interceptDataFlow: (Flow<Response<DATA_MODEL>>) -> Flow<Response<DATA_MODEL>> = { it },
            interceptSignsFlow: (Flow<Response<SignatureProvider<SIGNATURE_TYPE>>>) -> Flow<Response<SignatureProvider<SIGNATURE_TYPE>>> = { it },
        ) = SignedStreamUseCase(
            data,
            signature,
            signatureType,
            refreshLauncher,
            refreshStrategy,
            interceptDataFlow = interceptDataFlow,
            interceptSignsFlow = interceptSignsFlow
        )
    }
}
