/*
 * Assembles a signed data stream of FallOfWickets for a duel. Each call to the provider wraps an
 * anonymous fetcher in the injected content stream factory and pairs the result with a new duel
 * signature stream. It passes both to the signed stream factory with a fresh refresh strategy and
 * tags signatures as FALL_OF_WICKETS.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.fallOfWickets.FallOfWickets
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class FallOfWicketsStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val fallOfWicketsFactory: (Fetcher<DuelKey, Response>) -> DataStream<DuelKey, FallOfWickets>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, FallOfWickets, DuelKey, SignatureType> {

    override fun invoke(): SignedDataStream<DuelKey, FallOfWickets, DuelKey, SignatureType> {
        // The signature key is rebuilt as DuelKey(eventId) from the content key, rather than
        // reused as in the lineups and table results providers. The signature lookup therefore
        // depends only on the event id.
        return signedDataStreamFactory.create(
            dataStream = fallOfWicketsFactory(
                object : Fetcher<DuelKey, Response> {

                    override suspend fun fetch(input: DuelKey): Response {
                        // The request goes out under PROJECT with no extra parameters, and the
                        // project type is read at each fetch. For example, project type 3 and
                        // event id e1 give df_fow_3_e1.
                        return requestExecutor.execute(
                            UrlType.PROJECT,
                            "df_fow_${projectTypeProvider()}_${input.eventId}",
                            emptyMap(),
                            null
                        )
                    }
                }
            ),
            signatureStream = duelSignsGetter(),
            signatureStreamKeyResolver = { DuelKey(it.eventId) },
            signatureTypeResolver = {
                SignatureType.FALL_OF_WICKETS
            },
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
