/*
 * Builds a signed data stream of event odds, keyed by event and bookmaker, each time it is called.
 * The odds factory receives a raw fetcher for PLATFORM URLs. The signed stream ties it to the duel
 * signature stream through a mapper that reduces each key to its event's DuelKey.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class LiveOddsStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventLiveOddsFactory: (Fetcher<EventBookmakerKey, Response>) -> DataStream<EventBookmakerKey, EventSummaryOdds>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>
) : () -> SignedDataStream<EventBookmakerKey, EventSummaryOdds, DuelKey, SignatureType> {
    override operator fun invoke(): SignedDataStream<EventBookmakerKey, EventSummaryOdds, DuelKey, SignatureType> {
        // Each call creates a new fetcher and refresh strategy and gets the signature stream from
        // duelSignsGetter again. LIVE_ODDS is the signature type for every key.
        return signedDataStreamFactory.create(
            eventLiveOddsFactory(
                LiveOddsFetcher(requestExecutor, UrlType.PLATFORM)
            ),
            duelSignsGetter(),
            LiveOddsKeyMapper,
            LiveOddsSignatureTypeProvider,
            SignedContentRefreshStrategy()
        )
    }
}
