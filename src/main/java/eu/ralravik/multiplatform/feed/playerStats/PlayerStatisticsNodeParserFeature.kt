/*
 * Assembles player statistics parsing from a converter map keyed by node type, a model builder
 * factory and a node parser, with the factory and parser resolved from Koin by name. ROOT, GROUP,
 * MENU and TAB nodes have converters in the map.
 */
package eu.ralravik.multiplatform.feed.playerStats

import eu.ralravik.multiplatform.feed.nodes.MetaDataNodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter
import eu.ralravik.multiplatform.feed.nodes.TabNodeConverter
import eu.ralravik.multiplatform.repository.model.TabModel
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

@Suppress("Detekt.LongMethod")
class PlayerStatisticsNodeParserFeature : NodeParserFeature<PlayerStatistics, PlayerStatistics.Builder>, KoinComponent {

    companion object {
        const val PLAYER_STATISTICS_PARSER = "PlayerStatisticsParser"
        const val PLAYER_STATISTICS_BUILDER_FACTORY = "PlayerStatisticsBuilder"
    }

    override val modelBuilderFactory: () -> PlayerStatistics.Builder by inject(named(PLAYER_STATISTICS_BUILDER_FACTORY))
    /**
     * The inject delegate is lazy, so converters, which is set during construction, is already
     * filled when the parser is first resolved with it as its parameter.
     */
    override val nodeParser: NodeParser<PlayerStatistics.Builder> by inject(named(PLAYER_STATISTICS_PARSER)) {
        parametersOf(converters)
    }

    override val converters: Map<NodeType, NodeConverter<PlayerStatistics.Builder>> = getConverterProvider()

    private fun getConverterProvider(): Map<NodeType, NodeConverter<PlayerStatistics.Builder>> {
        return mutableMapOf<NodeType, NodeConverter<PlayerStatistics.Builder>>().apply {
            put(NodeType.ROOT, MetaDataNodeConverter())
            put(NodeType.GROUP, PlayerStatisticsGroupNodeConverter())
            // Menu nodes add nothing themselves but let their children be parsed.
            put(NodeType.MENU, SkipNodeConverter())
            put(
                NodeType.TAB,
                TabNodeConverter { TabModel.Builder { PlayerStatistics.Row.Builder() } },
            )
        }
    }
}
