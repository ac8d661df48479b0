/*
 * Builds, on each invoke, a baseball pitchers data stream joined to the duel signature stream
 * under the PITCHER_STATISTICS signature type. Requests follow the same project request path as
 * the other duel streams. The pitchers factory turns fetched responses into BaseballPitchers, and
 * SignedDataStreamFactory pairs that stream with the signatures.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.BaseballPitchers
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class BaseballPitchersSignedStream(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val baseballPitchersFactory: (fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, BaseballPitchers>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, BaseballPitchers, DuelKey, SignatureType> {
    override fun invoke(): SignedDataStream<DuelKey, BaseballPitchers, DuelKey, SignatureType> {

        val requestExecutorFetcher: Fetcher<DuelKey, Response> = object : Fetcher<DuelKey, Response> {
            override suspend fun fetch(input: DuelKey): Response {
                // The path is rebuilt on every fetch from the current project type and the event
                // id. For project type 2 and event id 7 it is df_pi_2_7.
                return requestExecutor.execute(UrlType.PROJECT, "df_pi_${projectTypeProvider()}_${input.eventId}", mapOf(), null)
            }
        }

        return signedDataStreamFactory.create(
            dataStream = baseballPitchersFactory.invoke(requestExecutorFetcher),
            signatureStream = duelSignsGetter.invoke(),
            signatureStreamKeyResolver = { DuelKey(it.eventId) },
            signatureTypeResolver = { SignatureType.PITCHER_STATISTICS },
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
