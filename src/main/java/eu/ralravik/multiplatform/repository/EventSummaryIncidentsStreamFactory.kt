/*
 * Assembles a signed data stream of event summary results from the incidents path. An
 * EventSummaryIncidentsFetcher on the PLATFORM URL type feeds eventSummaryIncidentsFactory.
 * SignedDataStreamFactory then joins that data stream with the duel signature stream, the identity
 * key mapping, the ALL_RESULTS signature type and a new refresh strategy. The top-level function
 * of the same name supplies such a factory from a WidgetRepositoryProvider.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class EventSummaryIncidentsStreamFactory(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventSummaryIncidentsFactory: (Fetcher<DuelKey, Response>) ->
    DataStream<DuelKey, EventSummaryResults>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int,
) : () -> SignedDataStream<DuelKey, EventSummaryResults, DuelKey, SignatureType> {
    override fun invoke(): SignedDataStream<DuelKey, EventSummaryResults, DuelKey, SignatureType> {
        return signedDataStreamFactory.create(
            eventSummaryIncidentsFactory(
                EventSummaryIncidentsFetcher(requestExecutor, UrlType.PLATFORM, projectTypeProvider)
            ),
            duelSignsGetter(),
            EventSummaryIncidentsKeyIdentity,
            EventSummaryIncidentsSignatureType,
            SignedContentRefreshStrategy()
        )
    }
}

/**
 * Returns a lambda that wraps a given fetcher with the provider's incidents factory. It builds a
 * platform data stream with MEMORY_CACHE_TTL and reads the provider's members each time it runs.
 */
internal fun EventSummaryIncidentsStreamFactory(provider: WidgetRepositoryProvider) =
    { dataFetcher: Fetcher<DuelKey, Response> ->
        provider.platformDataStreamFactory.create(
            provider.duelEventSummaryIncidentsFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
