/*
 * Builds curried fetcher factories: each function fixes a parser or object factory first and
 * returns a lambda that later wraps a raw data fetcher into a typed Fetcher. The LsFeed variants
 * turn Response data into HasMetaData output. The node variant converts Node results and uses a
 * converter to build the query string from the key. The string variant parses a Response through a
 * StringFeedParser. The only property the object holds is the cache duration constant.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.repository.fetcher.LsFeedFetcher
import eu.ralravik.multiplatform.repository.fetcher.NodeToModelFeedFetcher
import eu.ralravik.multiplatform.repository.json.common.StringFeedFetcher
import eu.ralravik.multiplatform.repository.json.common.StringFeedParser
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatformnetwork.Response
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime

/**
 * The opt-in covers the kotlin.time Duration usage below.
 */
@OptIn(ExperimentalTime::class)
internal object RepositoryFetcherFactory {

    /**
     * Ten-minute time-to-live exposed to callers, built with the kotlin.time minutes extension.
     */
    val MEMORY_CACHE_TTL = (10).minutes

    /**
     * returns factory for generator creating [LsFeedFetcher]
     * which accepts [KEY] output and makes it a [HasMetaData] [OUTPUT] call
     */
    fun <KEY : Any, OUTPUT : HasMetaData> createLsFeedFetcherFactory(objectFactory: ObjectFactory<out OUTPUT>):
        (dataFetcher: Fetcher<in KEY, out Response>) -> Fetcher<KEY, OUTPUT> =
        { dataFetcher ->
            LsFeedFetcher(dataFetcher, objectFactory)
        }

    /**
     * Unlike the overload above, this one resolves the object factory per key: each fetch asks the
     * provider for the factory that matches that key and wraps the same data fetcher with it.
     */
    fun <KEY : Any, OUTPUT : HasMetaData> createLsFeedFetcherFactory(objectFactoryProvider: ObjectFactory.Provider<KEY, out OUTPUT>):
        (dataFetcher: Fetcher<in KEY, out Response>) -> Fetcher<KEY, OUTPUT> =
        { dataFetcher ->
            object : Fetcher<KEY, OUTPUT> {
                // A new LsFeedFetcher is created on every call, so no fetcher instance is reused
                // between keys.
                override suspend fun fetch(key: KEY): OUTPUT {
                    return LsFeedFetcher(dataFetcher, objectFactoryProvider.get(key)).fetch(key)
                }
            }
        }

    /**
     * returns factory for generator creating [NodeToModelFeedFetcher]
     * which converts [Node] into [HasMetaData]
     */
    fun <KEY : Any, OUTPUT : HasMetaData, BUILDER : ModelBuilder<OUTPUT>> createNodeToModelFeedFetcherFactory(
        nodeParserFeature: NodeParserFeature<OUTPUT, BUILDER>
    ):
        (dataFetcher: Fetcher<in String, Node>, queryConverter: (KEY) -> String) -> Fetcher<KEY, OUTPUT> =
        { lsFeedFetcher, query ->
            NodeToModelFeedFetcher(lsFeedFetcher, nodeParserFeature, query)
        }

    /**
     * returns factory for generator creating [StringFeedFetcher]
     * which returns the data formatted by a lambda taking the [Response]
     */
    fun <KEY : Any, OUTPUT : Any> createStringFetcherFactory(stringFeedParser: StringFeedParser<OUTPUT>):
        (dataFetcher: Fetcher<KEY, Response>) -> Fetcher<KEY, OUTPUT> =
        { dataFetcher ->
            StringFeedFetcher(dataFetcher, stringFeedParser)
        }
}
