/*
 * Produces a signed live comments stream for a duel by pairing a content stream with the duel sign
 * stream. Each invoke builds an anonymous Fetcher that asks requestExecutor for the comments path
 * and hands it to eventLiveCommentsFactory, which turns raw responses into ILiveComments. It then
 * passes that content stream to signedDataStreamFactory, together with the stream from
 * duelSignsGetter and a new SignedContentRefreshStrategy.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.liveComments.ILiveComments
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

/**
 * Builds a signed stream of live comments per duel.
 */
internal class LiveCommentsStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventLiveCommentsFactory: (Fetcher<DuelKey, Response>) -> DataStream<DuelKey, ILiveComments>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, ILiveComments, DuelKey, SignatureType> {

    /**
     * Named arguments are evaluated in source order, so eventLiveCommentsFactory runs before
     * duelSignsGetter. Both run before create. The anonymous Fetcher sends no request when it is
     * built; a request happens only when fetch is called with a key.
     */
    override fun invoke(): SignedDataStream<DuelKey, ILiveComments, DuelKey, SignatureType> {
        // Each invoke builds a new stream; signs are keyed by the same DuelKey, and the sign type
        // is always STATIC_COMMENT.
        return signedDataStreamFactory.create(
            dataStream = eventLiveCommentsFactory(
                object : Fetcher<DuelKey, Response> {

                    // Project type is read on each fetch; type 1 with event "a2" gives path
                    // "df_lc_1_a2" under UrlType.PROJECT.
                    override suspend fun fetch(input: DuelKey): Response {
                        // The Response goes back unparsed, and any exception from execute leaves
                        // fetch unchanged. Turning it into ILiveComments is left to the stream
                        // that eventLiveCommentsFactory builds.
                        return requestExecutor.execute(
                            UrlType.PROJECT,
                            "df_lc_${projectTypeProvider()}_${input.eventId}",
                            emptyMap(),
                            null
                        )
                    }
                }
            ),
            signatureStream = duelSignsGetter(),
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = {
                SignatureType.STATIC_COMMENT
            },
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
