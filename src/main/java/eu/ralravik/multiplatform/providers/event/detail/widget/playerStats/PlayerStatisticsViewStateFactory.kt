/*
 * Turns a PlayerStatistics model plus the tab selection state into a PlayerStatisticsViewState.
 * create picks the selected tab, maps each of its child rows through the header or player helper,
 * and copies all tab titles. Both helpers build cells by zipping parallel lists of labels, widths
 * and alignments, so each cell takes its values from the same index. Resources comes through Koin
 * and is used only to resolve country flags.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.playerStats

import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.providers.common.getActualTab
import eu.ralravik.multiplatform.repository.model.TabModel
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics
import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics.Row
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PlayerStatisticsViewStateFactory() :
    ViewStateFactory<PlayerStatistics, TabsStateManager.State, PlayerStatisticsViewState>, KoinComponent {
    /**
     * Injected lazily by Koin on first access, so a Koin context able to supply Resources must
     * exist by then.
     */
    private val resources: Resources by inject()

    /**
     * zip stops at the shortest list, so a header with 3 labels and 2 widths yields 2 cells. Every
     * header cell is bold.
     */
    private fun prepareHeaderViewState(header: Row.Header): PlayerStatisticsViewState.Row.Header {

        return if (header.columns.isEmpty()) PlayerStatisticsViewState.Row.Header(
            emptyList()
        ) else PlayerStatisticsViewState.Row.Header(
            header.columns.zip(header.columnWidths)
                .zip(header.columnAlignments).map { (labelWidth, alignment) ->
                    PlayerStatisticsViewState.Row.ColumnCell(
                        labelWidth.first,
                        labelWidth.second,
                        true,
                        alignment
                    )

                }
        )

    }

    /**
     * Data, widths and alignments are zipped into triples, and the row type then picks the
     * variant. An empty columnData returns a cell-less Default whatever the type, so no flag or
     * second row is built.
     */
    private fun preparePlayerViewState(player: Row.Player): PlayerStatisticsViewState.Row.Player =
        if (player.columnData.isEmpty()) PlayerStatisticsViewState.Row.Player.Default()
        else ((player.columnData zip player.columnWidths zip player.columnAlignments)
            .map { Triple(it.first.first, it.first.second, it.second) }).let { rows ->
            when (player.type) {
                Row.Player.Type.SingleRow -> PlayerStatisticsViewState.Row.Player.Default(
                    rows.map {
                        PlayerStatisticsViewState.Row.ColumnCell(
                            it.first,
                            it.second,
                            alignment = it.third
                        )
                    }
                )

                // Only the cell at index 1 is bold, so with three cells only the second one is.
                Row.Player.Type.SingleRowWithCountry -> PlayerStatisticsViewState.Row.Player.PlayerWithCountry(
                    rows.mapIndexed { index, it->
                        PlayerStatisticsViewState.Row.ColumnCell(
                            it.first,
                            it.second,
                            isBold = index==1,
                            alignment = it.third
                        )
                    },
                    resources.drawable.resolveFlagFor(player.countryFlag)
                )

                // A null additionalData becomes an empty second row instead of null.
                Row.Player.Type.DoubleRow -> PlayerStatisticsViewState.Row.Player.PlayerWithSecondRow(
                    rows.map {
                        PlayerStatisticsViewState.Row.ColumnCell(
                            it.first,
                            it.second, alignment = it.third
                        )
                    },
                    player.additionalData ?: ""
                )
            }

        }


    override fun create(
        model: PlayerStatistics,
        state: TabsStateManager.State
    ): PlayerStatisticsViewState {
        // getActualTab derives the selected index from the stored tab and the model's index range.
        val actualTab = getActualTab(state.actualTab, model.tabs.indices)
        // With no tabs there is nothing to index, so rows stay empty and the tab title list is
        // empty too.
        val rows = if (model.tabs.isNotEmpty()) model.tabs[actualTab].children.map {
            when (it) {
                is Row.Header -> prepareHeaderViewState(it)
                is Row.Player -> preparePlayerViewState(it)
            }
        }
        else emptyList()
        return PlayerStatisticsViewState(
            model.tabs.map { it.title },
            actualTab,
            rows
        )
    }
}
