/*
 * Adapts a string-keyed fetcher that returns a parsed Node into a fetcher for any key and model:
 * queryPart turns the key into the query string, and parserFeature builds the model from the
 * returned node.
 */
package eu.ralravik.multiplatform.repository.fetcher

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature

internal open class NodeToModelFeedFetcher<Key, Model, Builder : ModelBuilder<Model>>(
    private val lsFeedFetcher: Fetcher<in String, Node>,
    private val parserFeature: NodeParserFeature<Model, Builder>,
    private val queryPart: (Key) -> String
) : Fetcher<Key, Model> {

    override suspend fun fetch(key: Key): Model {
        val node = lsFeedFetcher.fetch(queryPart(key))
        return parserFeature.getParsedModel(node)
    }

}
