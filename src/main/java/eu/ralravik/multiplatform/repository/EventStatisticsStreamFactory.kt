/*
 * Assembles a signed data stream of event statistics fetched directly by DuelKey. It also defines
 * a top-level function that builds the inner statistics stream. The class wraps an
 * EventStatisticsDataFetcher on the PROJECT URL type in eventStatisticsFactory. It then passes
 * that stream, the duel signature stream and the key and type helpers to SignedDataStreamFactory.
 * The top-level function fits the eventStatisticsFactory parameter: given a fetcher, it creates a
 * platform data stream from the provider's statistics fetcher factory and MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class EventStatisticsStreamFactory(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventStatisticsFactory: (Fetcher<DuelKey, Response>) -> DataStream<DuelKey, EventStatistics>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int,
) : () -> SignedDataStream<DuelKey, EventStatistics, DuelKey, SignatureType> {
    override fun invoke(): SignedDataStream<DuelKey, EventStatistics, DuelKey, SignatureType> {
        // The fetcher receives projectTypeProvider itself, not its current value. Signs are keyed
        // through EventStatisticsKeyIdentity, and the signature type comes from
        // EventStatisticsSignatureType.
        return signedDataStreamFactory.create(
            eventStatisticsFactory(
                EventStatisticsDataFetcher(requestExecutor, UrlType.PROJECT, projectTypeProvider)
            ),
            duelSignsGetter(),
            EventStatisticsKeyIdentity,
            EventStatisticsSignatureType,
            SignedContentRefreshStrategy()
        )
    }
}

/**
 * This function shares the class name, so calling it with a WidgetRepositoryProvider returns a
 * lambda, not a class instance. The lambda reads the provider's factories each time it runs.
 */
internal fun EventStatisticsStreamFactory(provider: WidgetRepositoryProvider) =
    { dataFetcher: Fetcher<DuelKey, Response> ->
        provider.platformDataStreamFactory.create(
            provider.duelEventStatisticsFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
