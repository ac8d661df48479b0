/*
 * Sets up live-comments parsing. The model builder factory and the node parser come from Koin,
 * each looked up by one of the named qualifiers in the companion, and a map ties node types to
 * converters. The map is built when the feature is constructed, before the lazily injected parser
 * receives it as a parameter. Root nodes go to metadata conversion, tables and menus share one
 * skip converter, groups go to LiveCommentsNodeConverter, and tabs use a TabNodeConverter whose
 * tab builders create LiveCommentsNode.Row builders.
 */
package eu.ralravik.multiplatform.feed.liveComments

import eu.ralravik.multiplatform.feed.nodes.MetaDataNodeConverter
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter
import eu.ralravik.multiplatform.feed.nodes.TabNodeConverter
import eu.ralravik.multiplatform.repository.model.TabModel
import eu.ralravik.multiplatform.repository.model.liveComments.LiveCommentsNode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class LiveCommentsParserFeature :
    NodeParserFeature<LiveCommentsNode, LiveCommentsNode.Builder>, KoinComponent {
    override val modelBuilderFactory: () -> LiveCommentsNode.Builder by inject(
        named(LIVE_COMMENTS_BUILDER_FACTORY)
    )

    override val converters: Map<NodeType, NodeConverter<LiveCommentsNode.Builder>> =
        getConverterProvider()

    // The parser is resolved with this feature's converters as its parameter.
    override val nodeParser: NodeParser<LiveCommentsNode.Builder> by inject(
        named(LIVE_COMMENTS_PARSER)
    ) { parametersOf(converters) }

    private fun getConverterProvider(): Map<NodeType, NodeConverter<LiveCommentsNode.Builder>> {
        val skipNodeConverter = SkipNodeConverter<LiveCommentsNode.Builder>()
        return mapOf(
            NodeType.ROOT to MetaDataNodeConverter(),
            NodeType.TABLE to skipNodeConverter,
            NodeType.MENU to skipNodeConverter,
            NodeType.GROUP to LiveCommentsNodeConverter(),
            NodeType.TAB to TabNodeConverter {
                // Each call of this lambda returns a new TabModel.Builder, and that builder's own
                // lambda creates LiveCommentsNode.Row.Builder instances.
                TabModel.Builder {
                    LiveCommentsNode.Row.Builder()
                }
            }
        )
    }

    override fun getParsedModel(node: Node): LiveCommentsNode {
        return super.getParsedModel(node)
    }

    companion object {
        /**
         * These strings must match the qualifiers under which the factory and the parser are
         * registered; if one does not match, Koin fails when that property is first resolved.
         */
        const val LIVE_COMMENTS_BUILDER_FACTORY: String = "LiveCommentsParserBuilder"
        const val LIVE_COMMENTS_PARSER: String = "LiveCommentsParser"
    }
}
