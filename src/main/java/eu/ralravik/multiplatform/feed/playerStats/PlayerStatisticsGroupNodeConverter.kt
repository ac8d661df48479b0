/*
 * Fills one player statistics tab from a group node: each row under the group's first child
 * becomes a header or player row builder with column texts, widths and alignments, and is stored
 * in the tab. The tab is then stored in the model builder.
 */
package eu.ralravik.multiplatform.feed.playerStats

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.TabModel
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics

internal class PlayerStatisticsGroupNodeConverter : NodeConverter<PlayerStatistics.Builder> {

    companion object {
        const val BASKETBALL_COLUMN_WIDTH = 36
    }

    override val parseChildren: Boolean
        get() = true

    override fun convert(node: Node, modelBuilder: PlayerStatistics.Builder) {
        val tabBuilder: TabModel.Builder<PlayerStatistics.Row, PlayerStatistics.Row.Builder> = modelBuilder.getOrCreateTabBuilder()
        node.children.firstOrNull()?.let {
            for (rowNode in it.children) {
                // A row type with no builder is skipped, and the remaining rows are still read.
                val row = tabBuilder.getOrCreateChildBuilder().getOrCreateBuilder(rowNode.type) ?: continue
                val hasCountry = row is PlayerStatistics.Row.Player.Builder
                // A player row's last child holds the flag, not a column; for example, five
                // children give four columns.
                val columnsCount = rowNode.children.size - if (hasCountry) 1 else 0
                // The first column gets width -1 and Start alignment, and the rest get 36 and
                // Center, so four columns give [-1, 36, 36, 36]. A row needs at least one column,
                // because List rejects a negative size.
                val columnWidths = listOf(-1) + List(columnsCount - 1) { BASKETBALL_COLUMN_WIDTH }
                val alignments = listOf(PlayerStatistics.Row.Alignment.Start) + List(columnsCount - 1) { PlayerStatistics.Row.Alignment.Center }
                when (row) {
                    is PlayerStatistics.Row.Header.Builder -> {
                        row.setColumns(rowNode.children.map { it.properties[PropertyType.VALUE.id].orEmpty() })
                        row.setColumnWidths(columnWidths)
                        row.setColumnAlignments(alignments)
                    }
                    is PlayerStatistics.Row.Player.Builder -> {
                        row.setType(PlayerStatistics.Row.Player.Type.SingleRowWithCountry)
                        rowNode.children.forEachIndexed { index, node ->
                            val value = node.properties[PropertyType.VALUE.id].orEmpty()
                            // The last child of a player row holds the country flag id.
                            if (index == rowNode.children.lastIndex) {
                                // A flag value that is empty or not an integer makes toInt throw,
                                // which ends the conversion.
                                row.setCountryFlag(value.toInt())
                            } else {
                                row.addColumn(value)
                            }
                        }
                        row.setColumnWidths(columnWidths)
                        row.setColumnAlignments(alignments)
                    }
                    else -> {}
                }
                // Runs for every row that got a builder, including row kinds that neither branch
                // fills.
                tabBuilder.storeChild()
            }
        }
        // Runs even when the group has no children or no rows.
        modelBuilder.storeTab()
    }
}
