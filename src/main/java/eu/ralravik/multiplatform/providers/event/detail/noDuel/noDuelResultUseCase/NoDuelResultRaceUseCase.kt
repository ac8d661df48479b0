/*
 * Builds the race results table for one no-duel event: an optional column header, one row and
 * divider per qualifying result, and an optional jersey legend footer. createModel filters the
 * summary rows with isRaceValid and the final-result flag. getResultRow turns each kept row into
 * three cells whose widths match getHeader, and getRaceTime and getRankOrIncident choose the cell
 * texts. playerJerseyUseCase supplies the jersey icons for both the rows and the legend, and
 * resources supplies the localised labels.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendHorizontalComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewNoDuelComponentModel
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.providers.event.detail.noDuel.PlayerJerseyUseCase
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class NoDuelResultRaceUseCase(
    private val resultResolver: NoDuelResultResolver = NoDuelResultResolver(),
    private val playerJerseyUseCase: PlayerJerseyUseCase = PlayerJerseyUseCase(),
) : UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>, KoinComponent {
    /**
     * Injected lazily through Koin, so it is resolved on first use when building a header or row,
     * not at construction.
     */
    private val resources: Resources by inject()

    /**
     * The column widths 40, 80 and 80 must stay in step with the cell widths in getResultRow.
     */
    private fun getHeader() = HeadersTableViewNoDuelComponentModel(
        values = listOf(
            TableHeaderItemComponentModel(
                content = resources.strings.asString(resources.strings.hashtag),
                type = TableHeaderItemComponentModel.TableHeaderItemType.TRAILING,
                width = 40,
            ),
            TableHeaderItemComponentModel(
                content = resources.strings.asString(resources.strings.cyclingTimeRaceTime)
                    .uppercase(),
                type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                width = 80,
            ),
            TableHeaderItemComponentModel(
                content = resources.strings.asString(resources.strings.cyclingGapRaceGap)
                    .uppercase(),
                type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                width = 80,
            )
        )
    )

    private fun getRaceTime(row: NoDuelDetailSummaryModel.Row, model: NoDuelDetailCommonModel) = with(row) {
        // Live rows show the current distance with the km label appended, so "12" becomes "12 "
        // followed by that label. Only row.isLive counts here, not the stage status that
        // getResultRow also checks.
        if (isLive && !model.raceCurrentDistance.isNullOrEmpty()) {
            "${model.raceCurrentDistance} ${resources.strings.asString(resources.strings.cyclingKm)}"
        } else if (isLive && !model.raceResultLapDistance.isNullOrEmpty()) {
            // The lap distance is inserted by a plain text replacement of REPLACE_VALUE in the lap
            // label, not by string formatting.
            resources.strings.asString(resources.strings.raceCurrentLap).replace(REPLACE_VALUE, model.raceResultLapDistance)
        } else {
            raceTime
        }
    }

    private fun getResultRow(row: NoDuelDetailSummaryModel.Row, model: NoDuelDetailCommonModel): UIComponentModel<Unit>  {
        // A row counts as live if either the row or its stage says so, and this affects only the
        // cell types.
        val isLive = row.isLive || EventStageType.isLive(row.stageStatus)
        // Final-result rows get no jersey icons, and jerseys for which playerJerseyUseCase returns
        // no model are skipped.
        return TableParticipantResultComponentModel(
            title = TableParticipantGeneralComponentModel(
                row.name,
                false,
                null,
                null,
                if (row.isFinalResult) listOf() else row.jerseys.mapNotNull { playerJerseyUseCase.createModel(it.type) },
                TableParticipantGeneralComponentModel.Type.EVENT
            ),
            values = listOf(
                TableValueComponentModel(
                    getRankOrIncident(row),
                    40,
                    false,
                    resultResolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.PRIMARY),
                ),
                TableValueComponentModel(
                    getRaceTime(row, model),
                    80,
                    false,
                    resultResolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.SECONDARY),
                ),
                TableValueComponentModel(
                    row.raceGap,
                    80,
                    false,
                    resultResolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.SECONDARY),
                ),
            ),
            raceStageId = row.raceStageId
        )
    }

    private fun isRaceValid(it: NoDuelDetailSummaryModel.Row) = with(it) {
        // Final-result rows always pass. Other rows must not be canceled and must carry at least
        // one of rank, gap or time.
        isFinalResult || (!isCanceled && (rank.isNotEmpty() || raceGap.isNotEmpty() || raceTime.isNotEmpty()))
    }

    override fun createModel(dataModel: DetailNoDuelResultUseCaseModel): List<UIComponentModel<Unit>> {
        val summaryModel = dataModel.summaryModel
        // The legend is built from the summary's jerseys independently of the rows, so it is
        // appended even when no row is shown.
        val jerseyLegends = dataModel.summaryModel.jerseys.mapNotNull { jersey ->
            val jerseyLegend = playerJerseyUseCase.createModel(jersey.type)
            jerseyLegend?.let { FootersLegendComponentModel.Legend(it, jersey.name) }
        }

        // A call with isHeader true keeps only final-result rows and false keeps only the rest;
        // when no row passes, the table header is left out too.
        return (summaryModel.results
            .filter { it.isFinalResult == dataModel.isHeader && isRaceValid(it) }
            .takeIf { it.isNotEmpty() }
            ?.let {
                listOf(getHeader())
                    .plus(it.flatMap {
                        // Every row gets its own divider, the last one included.
                        listOf(
                            getResultRow(
                                row = it,
                                model = dataModel.commonModel
                            ),
                            DividersSeparatorComponentModel(type = DividerType.PRIMARY)
                        )
                    })
            } ?: emptyList<UIComponentModel<Unit>>())
            .plus(
                if (jerseyLegends.isNotEmpty()) listOf(FootersLegendHorizontalComponentModel(jerseyLegends))
                else emptyList()
            )
    }

    private fun getRankOrIncident(row: NoDuelDetailSummaryModel.Row) = with(row) {
        // A non-empty raceStatus takes the rank's place; a null or empty status shows the rank.
        raceStatus?.takeIf { it.isNotEmpty() } ?: rank
    }

    companion object {
        /**
         * Matched as literal text in getRaceTime.
         */
        private const val REPLACE_VALUE = "%d"
    }
}
