/*
 * Builds, on each invoke, a ball-by-ball data stream paired with the duel signature stream, so
 * that ball-by-ball content is tied to signatures of type BALL_BY_BALL. A fetcher turns each
 * DuelKey into a project request. The injected factory wraps that fetcher into the data stream.
 * SignedDataStreamFactory then joins that stream with the signature stream and a fresh refresh
 * strategy.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.BallByBall
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

/**
 * The class is itself a function type, so callers invoke it to get a signed stream, and each call
 * builds a new fetcher and a new stream.
 */
internal class BallByBallSignedStream(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val ballByBallFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, BallByBall>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, BallByBall, DuelKey, SignatureType> {
    override fun invoke(): SignedDataStream<DuelKey, BallByBall, DuelKey, SignatureType> {

        val requestExecutorFetcher: Fetcher<DuelKey, Response> = object : Fetcher<DuelKey, Response> {
            override suspend fun fetch(input: DuelKey): Response {
                // projectTypeProvider is read on every fetch rather than once, so a change of
                // project type affects later requests. For project type 1 and event id 42 the path
                // is df_bbb_1_42, sent with an empty map and null.
                return requestExecutor.execute(UrlType.PROJECT, "df_bbb_${projectTypeProvider()}_${input.eventId}", mapOf(), null)
            }
        }

        return signedDataStreamFactory.create(
            dataStream = ballByBallFactory.invoke(requestExecutorFetcher),
            signatureStream = duelSignsGetter.invoke(),
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = { SignatureType.BALL_BY_BALL },
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
