/*
 * Turns a parsed node tree into a MatchHistory using a builder factory and a node parser obtained
 * from Koin, plus a table of converters keyed by node type. The converter map is built eagerly at
 * construction. The parser is resolved lazily on first access and receives that same map as its
 * parameter. isSummary only decides which converter handles ROW_POINTS nodes.
 */
package eu.ralravik.multiplatform.feed.matchHistory

import eu.ralravik.multiplatform.feed.nodes.MetaDataNodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter
import eu.ralravik.multiplatform.feed.nodes.TabNodeConverter
import eu.ralravik.multiplatform.repository.model.TabModel
import eu.ralravik.multiplatform.repository.model.matchHistory.HeaderNodeConverter
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory
import eu.ralravik.multiplatform.repository.model.matchHistory.RowPointsNodeConverter
import eu.ralravik.multiplatform.repository.model.matchHistory.RowPointsSummaryNodeConverter
import eu.ralravik.multiplatform.repository.model.matchHistory.RowScoreNodeConverter
import eu.ralravik.multiplatform.repository.model.matchHistory.TableNodeConverter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class MatchHistoryParserFeature(private val isSummary: Boolean) :
    NodeParserFeature<MatchHistory, MatchHistory.Builder>,
    KoinComponent {

    companion object {
        /**
         * Koin qualifier names; the builder factory and parser definitions must be registered
         * under exactly these strings.
         */
        const val MATCH_HISTORY_BUILDER_FACTORY = "MatchHistoryBuilder"
        const val MATCH_HISTORY_NODE_PARSER = "MatchHistoryNodeParser"
    }

    override val modelBuilderFactory: () -> MatchHistory.Builder by inject(
        named(MATCH_HISTORY_BUILDER_FACTORY),
    )

    /**
     * Assigned during construction, before the lazy nodeParser can be accessed, so the
     * parametersOf lambda always sees the filled map.
     */
    override val converters = getConverterProvider()

    override val nodeParser: NodeParser<MatchHistory.Builder> by inject(named(MATCH_HISTORY_NODE_PARSER)) {
        parametersOf(converters)
    }

    /**
     * NodeParser ignores node types missing from this map, such as COLUMN, together with their
     * subtrees. ROW_SCORE and ROW_CURRENT get separate instances of the same converter.
     */
    private fun getConverterProvider() = mapOf<NodeType, NodeConverter<MatchHistory.Builder>>(
        NodeType.ROOT to MetaDataNodeConverter(),
        NodeType.GROUP to SkipNodeConverter(),
        NodeType.TABLE to TableNodeConverter(),
        NodeType.HEADER to HeaderNodeConverter(),
        NodeType.ROW_SCORE to RowScoreNodeConverter(),
        NodeType.ROW_CURRENT to RowScoreNodeConverter(),
        NodeType.ROW_POINTS to if(isSummary) RowPointsSummaryNodeConverter() else RowPointsNodeConverter(),
        NodeType.MENU to SkipNodeConverter(),
        NodeType.TAB to TabNodeConverter{ TabModel.Builder { MatchHistory.Group.Builder() } },
    )
}
