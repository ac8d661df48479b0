/*
 * Builds a PlayerStatistics model from a stream of keyed feed values, where onValue handles one
 * value per call and buildModel returns the finished builder's result. Each property code picks a
 * step: a tab title, a width and alignment spec kept for later rows, a header row, player rows, or
 * extra data for the latest player row. previousNodeProperty holds the last handled property, so a
 * PD, PB or PC arriving right after a PC first calls storeChild on the row still pending.
 * currentCellSize and currentCellAlignment carry the most recent PD spec onto every later header
 * and player row until the next PD replaces them.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.repository.model.TabModel
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics

class PlayerStatisticsObjectFactory : LsFeedObjectFactory<PlayerStatistics.Builder, PlayerStatistics>({
    PlayerStatistics.Builder()
}) {

    // Starts empty, so the first value never matches ROW_DATA and never triggers a storeChild
    // call.
    private var previousNodeProperty: String = ""
    // Parallel lists from the last PD value: index i in both describes column i, and they stay in
    // force across rows and tabs until the next PD.
    internal var currentCellSize: List<Int> = emptyList()
    internal var currentCellAlignment: List<PlayerStatistics.Row.Alignment> = emptyList()

    override fun buildModel(modelBuilder: PlayerStatistics.Builder): PlayerStatistics {
        return modelBuilder.build()
    }

    override fun onValue(modelBuilder: PlayerStatistics.Builder, value: FeedElement.Value) {
        when (value.property) {
            TAB_NAME -> {
                // storeTab is called before the title is assigned, so a PA value closes out the
                // current tab before the tab builder gets its new title.
                modelBuilder.storeTab()
                modelBuilder.getOrCreateTabBuilder().title = value.value
            }
            ROW_WIDTHS_AND_ALIGNMENT -> {
                // just remember for next row
                if (previousNodeProperty == ROW_DATA) {
                    // next tab info started, store previous child
                    modelBuilder.getOrCreateTabBuilder().storeChild()
                }
                // Example: "<,30|>,|" gives "<,30", ">," and a trailing "" that dropLastWhile
                // removes; the pairs become (30, Start) and (SIZE_MATCH_REST, End), and any symbol
                // other than > or < maps to Center.
                val data = value.value.split(VALUE_DELIMITER).dropLastWhile { it.isEmpty() }
                        .map {
                            val args = it.split(ALIGNMENT_DELIMITER)
                            val alignment = when (args[0]) {
                                ">" -> PlayerStatistics.Row.Alignment.End
                                "<" -> PlayerStatistics.Row.Alignment.Start
                                else -> PlayerStatistics.Row.Alignment.Center
                            }
                            val width = if (args[1].isNotEmpty()) args[1].toInt() else SIZE_MATCH_REST
                            Pair(width, alignment)
                        }
                // unzip keeps the order of the pairs, so widths and alignments stay matched by
                // column index.
                data.unzip().also { (sizes, alignments) ->
                    currentCellSize = sizes
                    currentCellAlignment = alignments
                }
            }
            ROW_COLUMN_NAMES -> {
                if (previousNodeProperty == ROW_DATA) {
                    // next tab info started, store previous child
                    modelBuilder.getOrCreateTabBuilder().storeChild()
                }
                // Unlike the PD branch, trailing empty fields are kept, so "A|B|" yields three
                // column names, the last one empty.
                val data = value.value.split(VALUE_DELIMITER)
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().let { rowBuilder ->
                    if (rowBuilder is PlayerStatistics.Row.Builder) {
                        when (val header = rowBuilder.getOrCreateBuilder(NodeType.HEADER)) {
                            is PlayerStatistics.Row.Header.Builder -> header
                            else -> return@let
                        }.setColumns(data).setColumnWidths(currentCellSize).setColumnAlignments(currentCellAlignment)
                    }
                }
                // The header is stored at once, and previousNodeProperty becomes PB, so the
                // following PC opens a fresh row without another storeChild.
                modelBuilder.getOrCreateTabBuilder().storeChild()
            }
            ROW_DATA -> {
                val tabBuilder = modelBuilder.getOrCreateTabBuilder()
                // Two PC values in a row mean the first row is complete, so it is stored before
                // the new row's builder is taken.
                if (previousNodeProperty == ROW_DATA) {
                    // next row info started, store previous child
                    tabBuilder.storeChild()
                }
                val data = value.value.split(VALUE_DELIMITER)
                tabBuilder.getOrCreateChildBuilder().let { rowBuilder ->
                    when (val player = rowBuilder.getOrCreateBuilder(NodeType.ROW)) {
                        is PlayerStatistics.Row.Player.Builder -> player
                        else -> return@let
                    }.also {
                        // Columns are appended in feed order, one per field.
                        data.forEach { column ->
                            it.addColumn(column)
                        }
                        it.setColumnWidths(currentCellSize).setColumnAlignments(currentCellAlignment)
                    }
                }
            }
            ROW_DATA_ADDITIONAL -> {
                // Returning here skips the update of previousNodeProperty, so after an empty PS
                // that follows a PC the next PC still stores the pending row first.
                if (value.value.isEmpty())
                    return
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().let { rowBuilder ->
                    (rowBuilder as PlayerStatistics.Row.Builder).getOrCreateBuilder(NodeType.ROW).let { row ->
                        when (row) {
                            is PlayerStatistics.Row.Player.Builder -> row
                            else -> return@let
                        }.also {
                            // The extra text is attached to the row that the last PC filled, and
                            // the row is switched to DoubleRow before storeChild closes it.
                            it.addAdditionalData(value.value)
                            it.setType(PlayerStatistics.Row.Player.Type.DoubleRow)
                        }
                    }
                }
                modelBuilder.getOrCreateTabBuilder().storeChild()
            }
            "A1" -> {
                // A1 is passed to the metadata builder's sign.
                modelBuilder.getMetaDataBuilder().sign(value.value)
            }
        }
        // Properties with no branch are recorded too, so any such property between two PC values
        // stops the second PC from calling storeChild.
        previousNodeProperty = value.property
    }

    companion object {
        /**
         * Marks a column whose PD entry has an empty width.
         */
        const val SIZE_MATCH_REST = -1
        const val TAB_NAME = "PA"
        const val ROW_COLUMN_NAMES = "PB"
        const val ROW_DATA = "PC"
        const val ROW_DATA_ADDITIONAL = "PS"
        const val ROW_WIDTHS_AND_ALIGNMENT = "PD"
        /**
         * String.split with a String argument matches literally, so "|" is not treated as a regex.
         */
        const val VALUE_DELIMITER = "|"
        const val ALIGNMENT_DELIMITER = ","
    }
}
