/*
 * Assembles a signed data stream of LineupModel for a duel. Each call to the provider creates an
 * anonymous fetcher and turns it into a content stream through the injected factory. It combines
 * that stream with a new duel signature stream in the signed stream factory, using the content key
 * unchanged as the signature key and LINEUP as the signature type.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.lineup.LineupModel
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class LineupsStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val lineupsFactory: (Fetcher<DuelKey, Response>) -> DataStream<DuelKey, LineupModel>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, LineupModel, DuelKey, SignatureType> {

    override fun invoke(): SignedDataStream<DuelKey, LineupModel, DuelKey, SignatureType> {
        // Each invoke builds a new fetcher, content stream and refresh strategy and calls
        // duelSignsGetter again. The provider keeps none of them.
        return signedDataStreamFactory.create(
            dataStream = lineupsFactory(
                object : Fetcher<DuelKey, Response> {

                    override suspend fun fetch(input: DuelKey): Response {
                        // The request goes out under PROJECT with no extra parameters. For
                        // example, project type 1 and event id e7 give df_li_1_e7.
                        return requestExecutor.execute(
                            UrlType.PROJECT,
                            "df_li_${projectTypeProvider()}_${input.eventId}",
                            emptyMap(),
                            null
                        )
                    }
                }
            ),
            signatureStream = duelSignsGetter(),
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = {
                SignatureType.LINEUP
            },
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
