/*
 * Gathers the builder factory, converter map and NodeParser used to turn a highlights node tree
 * into a HighlightsListOld. The factory and the parser come from Koin, looked up by the companion
 * object's qualifiers. The factory receives participantImageProvider as a parameter, and the
 * parser receives the converter map built here. ROOT, GROUP and TABLE all map to one shared
 * SkipNodeConverter, so only NODE_HIGHLIGHT and HEADER nodes have converters that call the
 * builder.
 */
package eu.ralravik.multiplatform.feed.highlights

import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.NodeType.GROUP
import eu.ralravik.multiplatform.feed.nodes.NodeType.HEADER
import eu.ralravik.multiplatform.feed.nodes.NodeType.NODE_HIGHLIGHT
import eu.ralravik.multiplatform.feed.nodes.NodeType.ROOT
import eu.ralravik.multiplatform.feed.nodes.NodeType.TABLE
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter
import eu.ralravik.multiplatform.ui.view.image.ParticipantImageProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class HighlightsParserFeature(participantImageProvider: ParticipantImageProvider) :
        NodeParserFeature<HighlightsListOld, HighlightsListOld.Builder>,
        KoinComponent {
    /**
     * The constructor argument is passed on to the factory definition, because Builder needs it to
     * create regular highlights.
     */
    override val modelBuilderFactory: () -> HighlightsListOld.Builder
            by inject(named(HIGHLIGHT_BUILDER_FACTORY)) { parametersOf(participantImageProvider) }

    override val converters: Map<NodeType, NodeConverter<HighlightsListOld.Builder>> = getConverterProvider()

    /**
     * This is resolved lazily, so converters is already set when it is passed.
     */
    override val nodeParser: NodeParser<HighlightsListOld.Builder>
            by inject(named(HIGHLIGHTS_NODE_PARSER)) {
                parametersOf(converters)
            }

    companion object {
        const val HIGHLIGHTS_NODE_PARSER = "HighlightsNodeParser"
        const val HIGHLIGHT_BUILDER_FACTORY = "HighlightsBuilder"
    }

    private fun getConverterProvider(): Map<NodeType, NodeConverter<HighlightsListOld.Builder>> {
        val skipConverter = SkipNodeConverter<HighlightsListOld.Builder>()
        return mapOf(
            ROOT to skipConverter,
            GROUP to skipConverter,
            TABLE to skipConverter,
            NODE_HIGHLIGHT to HighlightNodeConverter(),
            HEADER to HighlightHeaderNodeConverter()
        )
    }
}
