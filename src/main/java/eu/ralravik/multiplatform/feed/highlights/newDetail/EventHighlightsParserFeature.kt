/*
 * Sets up the highlights parsing feature. A builder factory and a node parser come from Koin under
 * named qualifiers, and the parser receives this class's map from node types to converters. Root
 * nodes go to the metadata converter, group and table nodes share one skip converter, and
 * highlight and header nodes go to the highlights converters.
 */
package eu.ralravik.multiplatform.feed.highlights.newDetail

import eu.ralravik.multiplatform.feed.nodes.MetaDataNodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter
import eu.ralravik.multiplatform.repository.model.EventHighlights
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class EventHighlightsParserFeature : NodeParserFeature<EventHighlights, EventHighlights.Builder>, KoinComponent {

    override val modelBuilderFactory by inject<() -> EventHighlights.Builder>(named(HIGHLIGHTS_BUILDER_FACTORY))

    /**
     * This is set during construction. The injection of nodeParser is lazy, so the map already
     * exists when it is passed as a parameter.
     */
    override val converters = getConverterProvider()

    override val nodeParser
            by inject<NodeParser<EventHighlights.Builder>>(named(HIGHLIGHTS_NODE_PARSER)) {
                parametersOf(converters)
            }

    private fun getConverterProvider(): Map<NodeType, NodeConverter<EventHighlights.Builder>> {
        val skipNodeConverter = SkipNodeConverter<EventHighlights.Builder>()
        val map = mutableMapOf<NodeType, NodeConverter<EventHighlights.Builder>>()
        map[NodeType.ROOT] = MetaDataNodeConverter()
        map[NodeType.GROUP] = skipNodeConverter
        map[NodeType.TABLE] = skipNodeConverter
        map[NodeType.NODE_HIGHLIGHT] = EventHighlightsNodeConverter()
        map[NodeType.HEADER] = EventHighlightsHeaderNodeConverter()
        return map
    }

    /**
     * The Koin definitions must be registered under these qualifier names for the injections above
     * to resolve.
     */
    companion object {
        const val HIGHLIGHTS_BUILDER_FACTORY = "EventHighlightsBuilder"
        const val HIGHLIGHTS_NODE_PARSER = "EventHighlightsNodeParser"
    }

}
