/*
 * Assembles a signed stream of event news keyed by DuelKey. invoke builds a fetcher that sends a
 * PROJECT request for a string key, then wraps it with a NodeObjectFactory into a Node fetcher.
 * eventNewsFactory receives that fetcher and a function that turns a DuelKey into a request path.
 * signedDataStreamFactory.create pairs the resulting stream with the signature stream from
 * duelSignsGetter, an identity key mapping, the fixed NEWSFEED signature type and a new
 * SignedContentRefreshStrategy.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

/**
 * invoke calls every factory and getter again on each call, and the provider keeps no stream
 * between calls.
 */
internal class EventNewsSignedStreamProvider(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventNewsFactory: (Fetcher<String, Node>, (DuelKey) -> String) -> DataStream<DuelKey, EventNews>,
    private val nodeFetcherFactory: (Fetcher<String, Response>, ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int,
) : () -> SignedDataStream<DuelKey, EventNews, DuelKey, SignatureType> {
    override fun invoke(): SignedDataStream<DuelKey, EventNews, DuelKey, SignatureType> = signedDataStreamFactory.create(
        eventNewsFactory(
            nodeFetcherFactory(object : Fetcher<String, Response> {
                // The string key is sent unchanged as the request path, with an empty parameter
                // map and null as the last argument.
                override suspend fun fetch(key: String): Response =
                    requestExecutor.execute(UrlType.PROJECT, key, emptyMap(), null)
            }, NodeObjectFactory()),
            {
                // The project type is read each time a key is mapped, not when the stream is
                // built. For example, project type 2 and event id abc give the path df_nf_2_abc.
                val projectType = projectTypeProvider()
                "df_nf_${projectType}_${it.eventId}"
            }
        ),
        duelSignsGetter(),
        { key -> key },
        { SignatureType.NEWSFEED },
        SignedContentRefreshStrategy()
    )

}
