/*
 * Fills an EventStatistics.Builder from a group node. convert opens a tab and walks the rows under
 * the node's first child. For each row it opens a row builder, tags the row with a
 * StatisticsDataType taken from the row id, and lets parseColumn copy the name, home value and
 * away value into it. Home and away strings are also turned into integer raw values scaled by
 * 1000.
 */
package eu.ralravik.multiplatform.feed.statistics

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.EventStatistics

class EventStatisticsGroupNodeConverter : NodeConverter<EventStatistics.Builder> {

    // rawValue = "37.5% (3')" --> 37500
    private val rawValueRegex = Regex("^([.0-9]*).*$")
    /**
     * Keeps the leading digits and dots, then shifts the number three decimal places and drops any
     * further digits: "12" gives 12000, "0.25" gives 250, "1.2345" gives 1234, and text with no
     * leading number, such as "-", gives 0.
     */
    private val rawValueTransform: (String) -> Int = {
        val numericValue = rawValueRegex.find(it)?.groups?.get(1)?.value
        if (numericValue == null || numericValue.toDoubleOrNull() == null) {
            0
        } else {
            (numericValue.substringBefore('.') +
                numericValue.substringAfter('.', "").padEnd(3, '0').take(3)).toDouble().toInt()
        }
    }


    private fun parseColumn(column: Node, rowBuilder: EventStatistics.Group.Row.Builder) {
        when (NodeId.getById(column.id)) {
            NodeId.HEADER_NAME, NodeId.STAT_NAME -> {
                rowBuilder.incidentName = column.properties[PropertyType.VALUE.id] as String?
            }
            NodeId.STAT_HOME -> {
                (column.properties[PropertyType.VALUE.id] as String?)?.let {
                    rowBuilder.valueHome = it
                    rowBuilder.valueRawHome = rawValueTransform(it)
                }
            }
            NodeId.STAT_AWAY -> {
                (column.properties[PropertyType.VALUE.id] as String?)?.let {
                    rowBuilder.valueAway = it
                    rowBuilder.valueRawAway = rawValueTransform(it)
                }
            }
            else -> {}
        }
    }

    override val parseChildren: Boolean = false

    override fun convert(node: Node, modelBuilder: EventStatistics.Builder) {
        // storeTab runs before getOrCreateTabBuilder, and storeRow runs before each
        // getOrCreateRowBuilder. Columns are written to the row builder fetched after that call.
        modelBuilder.storeTab()
        val tabBuilder = modelBuilder.getOrCreateTabBuilder()
        node.children.firstOrNull()?.children?.forEach { row ->
            tabBuilder.getOrCreateChildBuilder().storeRow()
            tabBuilder.getOrCreateChildBuilder().getOrCreateRowBuilder()
                .statisticsDataType = StatisticsDataType.getById(row.id.toInt())
            row.children.forEach { column ->
                parseColumn(column, tabBuilder.getOrCreateChildBuilder().getOrCreateRowBuilder())
            }
        }
    }
}
