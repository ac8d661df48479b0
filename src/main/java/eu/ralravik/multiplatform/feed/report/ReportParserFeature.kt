/*
 * Puts together the Report parsing pipeline: a builder factory and a node parser come from Koin
 * under named qualifiers, and a map from node type to converter decides what each node in the tree
 * contributes. The parser is created with that converter map as its parameter, and getParsedModel
 * defers to the interface's default parsing.
 */
package eu.ralravik.multiplatform.feed.report

import eu.ralravik.multiplatform.feed.nodes.ColumnNodeConverter
import eu.ralravik.multiplatform.feed.nodes.MetaDataNodeConverter
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class ReportParserFeature : NodeParserFeature<Report, Report.Builder>, KoinComponent {

    companion object {
        /**
         * These strings must equal the qualifiers used where the factory and parser are defined,
         * or the injections below cannot be resolved.
         */
        const val REPORT_BUILDER_FACTORY = "ReportsBuilder"
        const val REPORT_NODE_PARSER = "ReportsNodeParser"
    }

    override val modelBuilderFactory: () -> Report.Builder by inject(named(REPORT_BUILDER_FACTORY))
    /**
     * Filled while the object is constructed; nodeParser is injected lazily, so the map already
     * exists when it is passed as a parameter.
     */
    override val converters = getConverterProvider()
    override val nodeParser: NodeParser<Report.Builder> by inject(named(REPORT_NODE_PARSER)) {
        parametersOf(converters)
    }

    /**
     * Root nodes carry metadata, group and table nodes share one skip converter, column nodes
     * carry image data and report rows carry the report fields.
     */
    private fun getConverterProvider(): Map<NodeType, NodeConverter<Report.Builder>> {
        val m = mutableMapOf<NodeType, NodeConverter<Report.Builder>>()
        val skipNodeConverter = SkipNodeConverter<Report.Builder>()
        m[NodeType.ROOT] = MetaDataNodeConverter()
        m[NodeType.GROUP] = skipNodeConverter
        m[NodeType.TABLE] = skipNodeConverter
        m[NodeType.COLUMN] = ColumnNodeConverter()
        m[NodeType.NODE_ROW_MATCH_REPORT] = ReportNodeConverter()
        return m
    }

    override fun getParsedModel(node: Node): Report {
        return super.getParsedModel(node)
    }
}
