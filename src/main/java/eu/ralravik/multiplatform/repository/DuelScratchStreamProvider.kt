/*
 * Acts as a no-argument function that builds a signed data stream of scratch data keyed by
 * DuelKey. The stream's fetcher loads a project-level path made from the current project type and
 * the event id. It is paired with the duel signature stream and the MISSING_PLAYERS signature
 * type.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.scratch.ScratchModel
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

public class DuelScratchStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val scratchFactory: (Fetcher<DuelKey, Response>) -> DataStream<DuelKey, ScratchModel>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int,
) : () -> SignedDataStream<DuelKey, ScratchModel, DuelKey, SignatureType> {
    /**
     * Nothing is cached, so each call creates a new stream and calls duelSignsGetter and
     * scratchFactory again. A caller that wants one shared stream must keep the result.
     */
    override fun invoke(): SignedDataStream<DuelKey, ScratchModel, DuelKey, SignatureType> {
        return signedDataStreamFactory.create(
            dataStream = scratchFactory(object : Fetcher<DuelKey, Response> {
                override suspend fun fetch(inputValue: DuelKey): Response {
                    // The project type is read at fetch time. Only eventId from the key enters the
                    // path, so keys with the same event id request the same resource. For project
                    // type 3 and event "e" the path is "df_scr_3_e".
                    return requestExecutor.execute(
                        UrlType.PROJECT,
                        "df_scr_${projectTypeProvider.invoke()}_${inputValue.eventId}",
                        emptyMap(),
                        null,
                    )
                }
            }),
            signatureStream = duelSignsGetter(),
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = { SignatureType.MISSING_PLAYERS },
            refreshStrategy = SignedContentRefreshStrategy())
    }
}
