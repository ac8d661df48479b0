/*
 * Gathers what a node parser needs to turn a feed node tree into an EventNews model: a factory for
 * EventNews.Builder, a map from NodeType to the converter for that type, and a NodeParser. The
 * factory and the parser come from Koin, looked up by the named qualifiers in the companion
 * object. The converter map is built locally and passed to the parser as an injection parameter.
 */
package eu.ralravik.multiplatform.feed.detailNews

import eu.ralravik.multiplatform.feed.nodes.ColumnNodeConverter
import eu.ralravik.multiplatform.feed.nodes.MetaDataNodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.NodeType.COLUMN
import eu.ralravik.multiplatform.feed.nodes.NodeType.GROUP
import eu.ralravik.multiplatform.feed.nodes.NodeType.ROOT
import eu.ralravik.multiplatform.feed.nodes.NodeType.ROW_NEWS_ITEM
import eu.ralravik.multiplatform.feed.nodes.NodeType.TABLE
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter
import eu.ralravik.multiplatform.repository.model.eventNews.EventNews
import eu.ralravik.multiplatform.repository.model.eventNews.EventNewsNodeConverter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class EventNewsParserFeature : NodeParserFeature<EventNews, EventNews.Builder>, KoinComponent {
    /**
     * Koin resolves this lazily on first access, and the qualifier must match a definition
     * registered under EVENT_NEWS_BUILDER_FACTORY.
     */
    override val modelBuilderFactory: () -> EventNews.Builder by inject(named(EVENT_NEWS_BUILDER_FACTORY))

    override val converters: Map<NodeType, NodeConverter<EventNews.Builder>> = getConverterProvider()

    /**
     * The lazy delegate reads converters only when nodeParser is first used, and by then the
     * constructor has already filled converters.
     */
    override val nodeParser: NodeParser<EventNews.Builder> by inject(named(EVENT_NEWS_NODE_PARSER)) {
        parametersOf(converters)
    }

    companion object {
        const val EVENT_NEWS_BUILDER_FACTORY = "EventNewsBuilder"
        const val EVENT_NEWS_NODE_PARSER = "EventNewsNodeParser"
    }

    private fun getConverterProvider(): Map<NodeType, NodeConverter<EventNews.Builder>> {
        // GROUP and TABLE share this one instance.
        val skipConverter = SkipNodeConverter<EventNews.Builder>()
        return mapOf(
            ROOT to MetaDataNodeConverter(),
            GROUP to skipConverter,
            TABLE to skipConverter,
            COLUMN to ColumnNodeConverter(),
            ROW_NEWS_ITEM to EventNewsNodeConverter()
        )
    }
}
