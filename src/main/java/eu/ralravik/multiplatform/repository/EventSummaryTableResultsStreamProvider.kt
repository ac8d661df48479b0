/*
 * Assembles a signed data stream of EventSummaryResults keyed by DuelKey. Each call to the
 * provider builds a TableResultsFetcher and passes it to the injected content stream factory. It
 * pairs the resulting stream with a freshly obtained duel signature stream and hands both to the
 * signed stream factory, together with a new refresh strategy. The provider keeps no stream state
 * between calls.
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

internal class EventSummaryTableResultsStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventSummaryTableResultsFactory: (Fetcher<DuelKey, Response>) -> DataStream<DuelKey, EventSummaryResults>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, EventSummaryResults, DuelKey, SignatureType> {

    /**
     * Fetches raw table results for one duel from the URL type it was given. invoke passes
     * PLATFORM, while the fall-of-wickets and lineups fetchers use PROJECT.
     */
    class TableResultsFetcher(
        private val requestExecutor: RequestExecutor,
        private val urlType: UrlType,
        private val projectTypeProvider: () -> Int
    ) : Fetcher<DuelKey, Response> {

        override suspend fun fetch(input: DuelKey): Response {
            // The project type is read on every fetch, not at construction, so a later change is
            // picked up. For example, project type 2 and event id e1 give the path df_st_2_e1.
            return requestExecutor.execute(
                urlType,
                "df_st_${projectTypeProvider()}_${input.eventId}",
                emptyMap(),
                null
            )
        }
    }

    override fun invoke(): SignedDataStream<DuelKey, EventSummaryResults, DuelKey, SignatureType> {
        // Content and signs share the same DuelKey through the identity extractor; the sign type
        // is always ALL_RESULTS, as for the summary incidents.
        return signedDataStreamFactory.create(
            dataStream = eventSummaryTableResultsFactory(
                TableResultsFetcher(
                    urlType = UrlType.PLATFORM,
                    requestExecutor = requestExecutor,
                    projectTypeProvider = projectTypeProvider
                )
            ),
            signatureStream = duelSignsGetter(),
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = {
                SignatureType.ALL_RESULTS
            },
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
