/*
 * Builds lazily created detail data streams for two kinds of event key, DuelKey and NoDuelKey, and
 * one broadcast-info stream keyed by EventKey. Each stream that needs network data gets an inline
 * Fetcher that builds a URL from the project type and the key's fields, then sends it through the
 * shared RequestExecutor with an empty map and null as the last argument. The common-detail
 * streams are wrapped by the signed data stream factory together with the matching signature
 * stream. So the first access of duelCommon also creates duelSigns, and the first access of
 * noDuelCommon also creates noDuelSigns.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.broadcast.BroadcastInfo
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamImpl
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

/**
 * No factory runs during construction; each one is invoked the first time its property is read,
 * because every property is a lazy delegate.
 */
class DetailRepository(
    requestExecutor: RequestExecutor,
    projectTypeProvider: () -> Int,
    duelBaseFactory: () -> DataStream<DuelKey, DetailBaseModel>,
    duelCommonFactory: ((fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, DuelDetailCommonModel>),
    duelSignatureFactory: ((fetcher: Fetcher<DuelKey, Response>) -> DataStream<DuelKey, DetailSignatureModel>),
    noDuelBaseFactory: () -> DataStream<NoDuelKey, DetailBaseModel>,
    noDuelCommonFactory: ((fetcher: Fetcher<NoDuelKey, Response>) -> DataStream<NoDuelKey, NoDuelDetailCommonModel>),
    noDuelSignatureFactory: ((fetcher: Fetcher<NoDuelKey, Response>) -> DataStream<NoDuelKey, DetailSignatureModel>),
    signedDataStreamFactory: SignedDataStreamFactory = SignedDataStreamImpl.Factory,
    eventBroadcastInfoFactory: ((fetcher: Fetcher<EventKey, Response>) -> DataStream<EventKey, BroadcastInfo>),
) {

    @Suppress("unused")
    val broadcastInfo: DataStream<EventKey, BroadcastInfo> by lazy {
        // projectTypeProvider is called inside each fetch rather than captured once, so every
        // request uses the value current at fetch time.
        eventBroadcastInfoFactory(object : Fetcher<EventKey, Response> {
            override suspend fun fetch(key: EventKey): Response {
                // This when has no else branch, so it compiles only if DuelKey and NoDuelKey cover
                // every EventKey.
                return when (key) {
                    is DuelKey -> {
                        val url = "df_tv_${projectTypeProvider.invoke()}_${key.eventId}"
                        requestExecutor.execute(UrlType.PLATFORM, url, mapOf(), null)
                    }
                    is NoDuelKey -> {
                        // A null stageId becomes an empty string and is appended with no
                        // separator, for example project 1, event "abc", participant "p": stage
                        // null gives "df_tv_1_abc_p", stage "s" gives "df_tv_1_abc_ps".
                        val participantsString = key.stageId ?: ""
                        val url = "df_tv_${projectTypeProvider.invoke()}_${key.eventId}_${key.eventParticipantId}$participantsString"
                        requestExecutor.execute(UrlType.PLATFORM, url, mapOf(), null)
                    }
                }
            }
        })
    }

    /**
     * The base stream's factory receives no fetcher from this class, unlike the common, signature
     * and broadcast streams.
     */
    val duelBase: DataStream<DuelKey, DetailBaseModel> by lazy {
        duelBaseFactory.invoke()
    }

    /**
     * Reading duelCommon also initializes duelSigns. The signature key is the data key itself, the
     * signature type is always COMMON, and each signed stream gets its own
     * SignedContentRefreshStrategy instance.
     */
    val duelCommon: SignedDataStream<DuelKey, DuelDetailCommonModel, DuelKey, SignatureType> by lazy {
        signedDataStreamFactory.create(
            dataStream = duelCommonFactory(object : Fetcher<DuelKey, Response> {
                override suspend fun fetch(key: DuelKey): Response {
                    // With project type 1 and event "abc", this requests "dc_1_abc".
                    val url = "dc_${projectTypeProvider.invoke()}_${key.eventId}"
                    return requestExecutor.execute(UrlType.PLATFORM, url, mapOf(), null)
                }
            }),
            signatureStream = duelSigns,
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = { SignatureType.COMMON },
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }

    val duelSigns: DataStream<DuelKey, DetailSignatureModel> by lazy {
        duelSignatureFactory(
            object : Fetcher<DuelKey, Response> {
                override suspend fun fetch(key: DuelKey): Response {
                    // With project type 1 and event "abc", signatures come from "g_1_abc".
                    val url = "g_${projectTypeProvider.invoke()}_${key.eventId}"
                    return requestExecutor.execute(UrlType.PLATFORM, url, mapOf(), null)
                }
            }
        )
    }

    val noDuelBase: DataStream<NoDuelKey, DetailBaseModel> by lazy {
        noDuelBaseFactory.invoke()
    }

    /**
     * This has the same wiring as duelCommon, but it is keyed by NoDuelKey and signed by
     * noDuelSigns.
     */
    val noDuelCommon: SignedDataStream<NoDuelKey, NoDuelDetailCommonModel, NoDuelKey, SignatureType> by lazy {
        signedDataStreamFactory.create(
            dataStream = noDuelCommonFactory(object : Fetcher<NoDuelKey, Response> {
                override suspend fun fetch(key: NoDuelKey): Response {
                    // Same null-to-empty rule as in the broadcast fetcher, so the stage id
                    // directly follows the participant id.
                    val stageId = key.stageId ?: ""
                    val url =
                        "dcp_${projectTypeProvider.invoke()}_${key.eventId}_${key.eventParticipantId}$stageId"
                    return requestExecutor.execute(UrlType.PLATFORM, url, mapOf(), null)
                }
            }),
            signatureStream = noDuelSigns,
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = { SignatureType.COMMON },
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }

    val noDuelSigns: DataStream<NoDuelKey, DetailSignatureModel> by lazy {
        noDuelSignatureFactory(
            object : Fetcher<NoDuelKey, Response> {
                override suspend fun fetch(key: NoDuelKey): Response {
                    val stageId = key.stageId ?: ""
                    val url =
                        "gp_${projectTypeProvider.invoke()}_${key.eventId}_${key.eventParticipantId}$stageId"
                    // Unlike every other fetcher in this class, this request goes out with
                    // UrlType.PROJECT instead of UrlType.PLATFORM.
                    return requestExecutor.execute(UrlType.PROJECT, url, mapOf(), null)
                }
            }
        )
    }
}
