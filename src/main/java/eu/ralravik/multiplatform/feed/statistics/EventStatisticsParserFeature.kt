/*
 * Supplies the statistics feed parser with its parts: a builder factory and a node parser from
 * Koin, and a map that picks a converter for each node type. The converter map is passed to the
 * node parser as its injection parameter, so the parser uses the same converters this feature
 * exposes.
 */
package eu.ralravik.multiplatform.feed.statistics

import eu.ralravik.multiplatform.feed.nodes.MetaDataNodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeParser
import eu.ralravik.multiplatform.feed.nodes.NodeParserFeature
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.SkipNodeConverter
import eu.ralravik.multiplatform.feed.nodes.TabNodeConverter
import eu.ralravik.multiplatform.repository.model.EventStatistics
import eu.ralravik.multiplatform.repository.model.TabModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class EventStatisticsParserFeature : NodeParserFeature<EventStatistics, EventStatistics.Builder>, KoinComponent {

    companion object {
        const val STATISTICS_NODE_PARSER = "StatisticsNodeParser"
        const val STATISTICS_NODE_BUILDER_FACTORY = "StatisticsBuilder"
    }

    override val modelBuilderFactory: () -> EventStatistics.Builder by inject(named(STATISTICS_NODE_BUILDER_FACTORY))

    /**
     * Reads the getter below once, at construction. Each read of converterProvider builds a new
     * map, so converters stays one fixed map.
     */
    override val converters = converterProvider

    private val converterProvider: Map<NodeType, NodeConverter<EventStatistics.Builder>>
        get() {
            // One instance serves both TABLE and MENU nodes.
            val skipNodeConverter: NodeConverter<EventStatistics.Builder> = SkipNodeConverter()
            return mapOf(
                NodeType.ROOT to MetaDataNodeConverter(),
                NodeType.GROUP to EventStatisticsGroupNodeConverter(),
                NodeType.TABLE to skipNodeConverter,
                NodeType.MENU to skipNodeConverter,
                NodeType.TAB to TabNodeConverter {
                    TabModel.Builder<EventStatistics.Group, EventStatistics.Group.Builder> {
                        EventStatistics.Group.Builder()
                    }
                }
            )
        }

    /**
     * Koin's inject resolves lazily, so converters is already set when this parameter is built on
     * first access.
     */
    override val nodeParser: NodeParser<EventStatistics.Builder> by inject(named(STATISTICS_NODE_PARSER)) {
        parametersOf(converters)
    }
}
