/*
 * Builds, on each invoke, a match highlights stream tied to duel signatures of type
 * MATCH_HIGHLIGHTS. Unlike the other duel streams, data travels as feed nodes. The highlights
 * factory maps a DuelKey to a path string, and a node fetcher sends that path through the request
 * executor and parses the Response with NodeObjectFactory. The resulting nodes feed the
 * EventHighlights stream, which SignedDataStreamFactory pairs with the signature stream.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.EventHighlights
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedContentRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

internal class EventHighlightsSignedStream(
    private val signedDataStreamFactory: SignedDataStreamFactory,
    private val eventHighlightsFactory: (nodeFetcher: Fetcher<String, Node>, pnFeedPathFactory: (duelKey: DuelKey) -> String) -> DataStream<DuelKey, EventHighlights>,
    private val nodeFetcherFactory: (asFetcher: Fetcher<String, Response>, objectFactory: ObjectFactory<Node>) -> Fetcher<String, Node>,
    private val requestExecutor: RequestExecutor,
    private val duelSignsGetter: () -> DataStream<DuelKey, DetailSignatureModel>,
    private val projectTypeProvider: () -> Int
) : () -> SignedDataStream<DuelKey, EventHighlights, DuelKey, SignatureType> {

    override fun invoke(): SignedDataStream<DuelKey, EventHighlights, DuelKey, SignatureType> {

        // The raw fetcher forwards its input string unchanged as the request path, so the path
        // must already be fully formed by the path lambda passed below.
        val nodeFactory = nodeFetcherFactory.invoke(object : Fetcher<String, Response> {
            override suspend fun fetch(input: String): Response {
                return requestExecutor.execute(UrlType.PROJECT, input, mapOf(), null)
            }
        }, NodeObjectFactory())

        // The path lambda reads the project type each time it runs. For project type 1 and event
        // id 5 it gives df_hin_1_5. Signature keys are the data keys unchanged.
        return signedDataStreamFactory.create(
            dataStream = eventHighlightsFactory.invoke(nodeFactory, { duelKey -> "df_hin_${projectTypeProvider.invoke()}_${duelKey.eventId}" }),
            signatureStream = duelSignsGetter.invoke(),
            signatureStreamKeyResolver = { it },
            signatureTypeResolver = { SignatureType.MATCH_HIGHLIGHTS },
            refreshStrategy = SignedContentRefreshStrategy()
        )
    }
}
