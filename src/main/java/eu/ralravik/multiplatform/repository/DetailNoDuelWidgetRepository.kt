/*
 * Builds two signed data streams for no-duel event detail, one for the summary and one for stage
 * info, both keyed by NoDuelKey. Each stream wraps a data stream made by an injected factory
 * around an inline Fetcher that requests a path through RequestExecutor. Each is paired with a
 * signature stream from noDuelSignsGetter and a fixed SignatureType. Both are created lazily on
 * first access and then reused, so the constructor arguments are held until then.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.StageInfoModel
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamImpl
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

public class DetailNoDuelWidgetRepository(
    requestExecutor: RequestExecutor,
    projectTypeProvider: () -> Int,
    signedDataStreamFactory: SignedDataStreamFactory = SignedDataStreamImpl.Factory,
    noDuelSignsGetter: () -> DataStream<NoDuelKey, DetailSignatureModel>,
    noDuelSummaryFactory: (Fetcher<NoDuelKey, Response>) -> DataStream<NoDuelKey, NoDuelDetailSummaryModel>,
    noDuelStageInfoFactory: (Fetcher<NoDuelKey, Response>) -> DataStream<NoDuelKey, StageInfoModel>,
) {
    /**
     * The signature key resolver is the identity function, so a summary key looks up its signature
     * under the same NoDuelKey, using the ALL_RESULTS signature type.
     */
    public val noDuelSummary: SignedDataStream<NoDuelKey, NoDuelDetailSummaryModel, NoDuelKey, SignatureType> by lazy {
        signedDataStreamFactory.create(
            dataStream = noDuelSummaryFactory(object : Fetcher<NoDuelKey, Response> {
                override suspend fun fetch(inputValue: NoDuelKey): Response {
                    // The project type is read on every fetch, not at construction. The stage id
                    // is appended straight after the participant id with no separator, and a null
                    // stage id adds nothing. For project type 3, event id "e", participant id "p"
                    // and stage id "s", the path is "df_sup_3_e_ps".
                    return requestExecutor.execute(
                        UrlType.PLATFORM,
                        "df_sup_${projectTypeProvider.invoke()}_${inputValue.eventId}_${inputValue.eventParticipantId}${inputValue.stageId ?: ""}",
                        emptyMap(),
                        null,
                    )
                }
            }),
            signatureStream = noDuelSignsGetter(),
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = { SignatureType.ALL_RESULTS },
            refreshStrategy = SignedContentRefreshStrategy())
    }

    /**
     * Wired like the summary stream but uses the STAGE_INFO signature type, and its fetch goes to
     * the project URL type. noDuelSignsGetter is called again here, once on this stream's first
     * access.
     */
    public val noDuelStageInfo: SignedDataStream<NoDuelKey, StageInfoModel, NoDuelKey, SignatureType> by lazy {
        signedDataStreamFactory.create(
            dataStream = noDuelStageInfoFactory(object : Fetcher<NoDuelKey, Response> {
                override suspend fun fetch(inputValue: NoDuelKey): Response {
                    // The path depends only on the stage id. A null stage id gives "esi_", so
                    // every key without a stage requests the same path.
                    return requestExecutor.execute(
                        UrlType.PROJECT,
                        "esi_${inputValue.stageId ?: ""}",
                        emptyMap(),
                        null,
                    )
                }
            }),
            signatureStream = noDuelSignsGetter(),
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = { SignatureType.STAGE_INFO },
            refreshStrategy = SignedContentRefreshStrategy())
    }
}
