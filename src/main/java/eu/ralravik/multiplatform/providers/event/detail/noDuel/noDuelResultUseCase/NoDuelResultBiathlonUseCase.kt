/*
 * Builds the biathlon results table for an event detail: a four-column header (rank, shooting,
 * time, difference), then one participant row and one divider for each selected summary row. Rows
 * are selected by comparing their final-result flag with isHeader, so one instance can render
 * either the final or the non-final set. Cell text is read from typed stats entries. The resolver
 * supplies the rank-or-incident text and the styling for live stages. Widths 40, 54, 75 and 75
 * appear in both the header and every row so the columns line up.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewNoDuelComponentModel
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel
import eu.ralravik.multiplatform.repository.model.StatsDataType
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The resolver defaults to a new instance, and another can be passed in its place.
 */
class NoDuelResultBiathlonUseCase(private val resolver: NoDuelResultResolver = NoDuelResultResolver()) :
    UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>, KoinComponent {

    /**
     * Koin resolves this on first access, so Resources must be registered before createModel or
     * the helpers run.
     */
    private val resources: Resources by inject()

    /**
     * Joins shooting and missed shots. For example, shooting "1" and missed "2" give "1+2". Missed
     * alone gives "2", shooting alone gives the shooting value, and neither gives null.
     */
    private fun getShootingContent(row: NoDuelDetailSummaryModel.Row): String? {
        // firstOrNull means that only the first stats entry of each type is used and any
        // duplicates are ignored.
        val missedShotsData = row.statsData.firstOrNull { it.type == StatsDataType.MISSED_SHOT }
        var missedShots: String? = missedShotsData?.value
        val shootingData = row.statsData.firstOrNull { it.type == StatsDataType.SHOOTING }
        val shooting = shootingData?.value
        if (!shooting.isNullOrEmpty()) {
            if (!missedShots.isNullOrEmpty()) missedShots = "$shooting+$missedShots"
            else missedShots = shooting
        }
        return missedShots
    }

    /**
     * Laps behind take precedence over the time gap. LAPS_DISTANCE "2" gives "+2" followed by the
     * short lap label. A missing, non-numeric, zero or negative value falls back to the DIFF
     * value, which may be null.
     */
    private fun getDiffContent(row: NoDuelDetailSummaryModel.Row): String? {
        val lapsText = resources.strings.asString(resources.strings.winterSportsLapShort)
        val lapsDistanceData = row.statsData.firstOrNull { it.type == StatsDataType.LAPS_DISTANCE }
        val laps = lapsDistanceData?.value?.toIntOrNull()
        if (laps == null || laps <= 0) {
            val diffData = row.statsData.firstOrNull { it.type == StatsDataType.DIFF }
            return diffData?.value
        } else {
            return "+$laps $lapsText"
        }
    }

    override fun createModel(dataModel: DetailNoDuelResultUseCaseModel): List<UIComponentModel<Unit>> {
        // With isHeader true, only final results are kept; with false, only non-final ones.
        val rows = dataModel.summaryModel.results
            .filter { it.isFinalResult == dataModel.isHeader }

        // When no rows match, the table is omitted completely, header included.
        return if (rows.isNotEmpty()) {
            val headersTableViewNoDuelComponentModel = HeadersTableViewNoDuelComponentModel(
                listOf(
                    TableHeaderItemComponentModel(
                        resources.strings.asString(resources.strings.hashtag),
                        TableHeaderItemComponentModel.TableHeaderItemType.TRAILING,
                        40
                    ),
                    TableHeaderItemComponentModel(
                        resources.strings.asString(resources.strings.winterSportsBiathlonShootingShort).uppercase(),
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        54
                    ),
                    TableHeaderItemComponentModel(
                        resources.strings.asString(resources.strings.winterSportsBiathlonTime).uppercase(),
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        75
                    ),
                    TableHeaderItemComponentModel(
                        resources.strings.asString(resources.strings.winterSportsBiathlonDiff).uppercase(),
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        75
                    )
                )
            )
            // Each row emits two components, the result row and then a divider. Three rows
            // therefore yield 1 + 6 = 7 components once the header is added.
            val resultComponents = rows.flatMap { row ->
                val isLiveStage = EventStageType.isLive(row.stageStatus)
                buildList<UIComponentModel<Unit>> {
                    val generalInfo = TableParticipantGeneralComponentModel(
                        row.name,
                        false,
                        null,
                        null,
                        null,
                        TableParticipantGeneralComponentModel.Type.EVENT
                    )
                    // The resolver reads the stats to decide whether the first column shows the
                    // rank or an incident.
                    val incident = resolver.showRankOrIncident(row.statsData)

                    // Cell order and widths must match the header list above, or values will
                    // appear under the wrong column.
                    val items = listOf(
                        TableValueComponentModel(
                            incident,
                            40,
                            false,
                            resolver.getTableValueComponentModelType(
                                isLiveStage,
                                TableValueComponentModel.Type.PRIMARY
                            )
                        ),
                        TableValueComponentModel(
                            getShootingContent(row) ?: "",
                            54,
                            false,
                            resolver.getTableValueComponentModelType(
                                isLiveStage,
                                TableValueComponentModel.Type.SECONDARY
                            )
                        ),
                        TableValueComponentModel(
                            row.statsData.firstOrNull { it.type == StatsDataType.TIME }?.value
                                ?: "",
                            75,
                            false,
                            resolver.getTableValueComponentModelType(
                                isLiveStage,
                                TableValueComponentModel.Type.SECONDARY
                            )
                        ),
                        TableValueComponentModel(
                            getDiffContent(row) ?: "",
                            75,
                            false,
                            resolver.getTableValueComponentModelType(
                                isLiveStage,
                                TableValueComponentModel.Type.SECONDARY
                            )
                        )
                    )
                    add(
                        TableParticipantResultComponentModel(
                            generalInfo,
                            items,
                            row.raceStageId
                        )
                    )

                    // A divider follows every row, the last one included.
                    add(DividersSeparatorComponentModel(DividerType.PRIMARY))
                }
            }
            // The header goes first, followed by the rows in summary order.
            listOf(
                headersTableViewNoDuelComponentModel,
            ) + resultComponents
        } else {
            emptyList()
        }
    }
}
