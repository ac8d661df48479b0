/*
 * Builds a signed stream of event previews keyed by DuelKey. A PROJECT request fetcher, which
 * sends the string key as the path, is wrapped with a NodeObjectFactory into a Node fetcher.
 * eventPreviewFactory receives that Node fetcher and a mapping from DuelKey to path.
 * signedDataStreamFactory.create then joins the preview stream with the duel signature stream, an
 * identity key mapping, the fixed MATCH_COMMENT signature type and a new
 * SignedContentRefreshStrategy.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.EventPreview
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

/**
 * Each invoke call runs every factory and getter again. Nothing is stored on the provider, so two
 * calls produce two separately created streams.
 */
internal class EventPreviewSignedStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventPreviewFactory: (Fetcher<String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, EventPreview>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int,
) : () -> SignedDataStream<DuelKey, EventPreview, DuelKey, SignatureType> {
    override fun invoke(): SignedDataStream<DuelKey, EventPreview, DuelKey, SignatureType> = signedDataStreamFactory.create(
        eventPreviewFactory(
            nodeFetcherFactory(object : Fetcher<String, Response> {
                // The request carries an empty parameter map and null as its last argument,
                // whatever the key.
                override suspend fun fetch(key: String): Response =
                    requestExecutor.execute(UrlType.PROJECT, key, emptyMap(), null)
            }, NodeObjectFactory()),
            {
                // The path is computed when a key is mapped, so a changed project type shows up in
                // later requests. For example, project type 5 and event id q1 give df_mc_5_q1.
                val projectType = projectTypeProvider()
                "df_mc_${projectType}_${it.eventId}"
            }
        ),
        duelSignsGetter(),
        { key -> key },
        { SignatureType.MATCH_COMMENT },
        SignedContentRefreshStrategy()
    )

}
