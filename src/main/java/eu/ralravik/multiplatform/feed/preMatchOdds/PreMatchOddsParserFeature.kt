/*
 * Sets up pre-match odds parsing. Koin supplies a row builder factory and a node parser, looked up
 * under the two companion names. The parser receives this feature's converter map as its
 * definition parameter. In that map, root, group and table nodes go to one shared skip converter,
 * bookmaker nodes go to the bookmaker converter, and odd nodes go to the cell converter.
 */
package eu.ralravik.multiplatform.feed.preMatchOdds

import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class PreMatchOddsParserFeature : NodeParserFeature<EventSummaryOdds, EventSummaryOdds.Builder>, KoinComponent {

    companion object {
        const val PRE_MATCH_ODDS_PARSER = "PreMatchOddsParser"
        const val PRE_MATCH_ODDS_BUILDER_FACTORY = "PreMatchOddsBuilder"
    }

    override val modelBuilderFactory by inject<() -> EventSummaryOdds.Builder>(named(PRE_MATCH_ODDS_BUILDER_FACTORY))

    /**
     * Assigned during construction, so the map already exists when the lazy nodeParser first reads
     * it.
     */
    override val converters: Map<NodeType, NodeConverter<EventSummaryOdds.Builder>> = getConverterProvider()

    /**
     * inject is lazy, so the parser is resolved on first access, with converters passed as its
     * parameter.
     */
    override val nodeParser by inject<NodeParser<EventSummaryOdds.Builder>>(named(PRE_MATCH_ODDS_PARSER)) { parametersOf(converters) }

    private fun getConverterProvider(): Map<NodeType, NodeConverter<EventSummaryOdds.Builder>> {
        // One SkipNodeConverter instance is shared by the three structural node types.
        val converter = SkipNodeConverter<EventSummaryOdds.Builder>()
        val converters = mutableMapOf<NodeType, NodeConverter<EventSummaryOdds.Builder>>()

        converters[NodeType.ROOT] = converter
        converters[NodeType.GROUP] = converter
        converters[NodeType.TABLE] = converter

        with(converters) {
            put(NodeType.NODE_BOOKMAKER_ODDS, PreMatchOddsBookmakerNodeConverter())
            put(NodeType.NODE_ODD, PreMatchOddsCellNodeConverter())
        }

        return converters
    }
}
