/*
 * Turns speedway results into a two-column table of rank-or-incident and points: one header row,
 * then a row and a divider for each participant. It produces nothing for the header variant, so
 * only the non-header call yields rows. Results without any stats are skipped, and the cell text
 * and LIVE styling come from NoDuelResultResolver.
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
import eu.ralravik.multiplatform.repository.model.StatsDataType
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NoDuelResultSpeedWayUseCase(
    private val resultResolver: NoDuelResultResolver = NoDuelResultResolver()
) : UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>, KoinComponent {
    /**
     * Injected lazily through Koin, so a Resources definition must exist before createModel reads
     * it.
     */
    private val resources by inject<Resources>()

    override fun createModel(dataModel: DetailNoDuelResultUseCaseModel): List<UIComponentModel<Unit>> {
        // Returning early here means the filter below only ever runs with isHeader false.
        if (dataModel.isHeader) return emptyList()

        // With isHeader false, this keeps non-final results that carry at least one stat; a
        // participant with empty statsData gets no row.
        val results = dataModel.summaryModel.results.filter {
            it.isFinalResult == dataModel.isHeader && it.statsData.isNotEmpty()
        }

        // If every result was filtered out, not even the header row is emitted.
        if (results.isNotEmpty()) {
            // The 40 and 50 widths pair with the 40 and 50 widths of the two cells in each row.
            val headerModel = HeadersTableViewNoDuelComponentModel(
                listOf(
                    TableHeaderItemComponentModel(
                        resources.strings.asString(resources.strings.hashtag),
                        TableHeaderItemComponentModel.TableHeaderItemType.TRAILING,
                        40
                    ),
                    TableHeaderItemComponentModel(
                        resources.strings.asString(resources.strings.motoRacingPoints)
                            .uppercase(),
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        50
                    )
                )
            )

            // Each result adds two items, so two results give five models, counting the header.
            return listOf(headerModel) + results.flatMap {
                val isLive = EventStageType.isLive(it.stageStatus)

                listOf(
                    TableParticipantResultComponentModel(
                        TableParticipantGeneralComponentModel(
                            it.name,
                            type = TableParticipantGeneralComponentModel.Type.EVENT
                        ),
                        listOf(
                            TableValueComponentModel(
                                resultResolver.showRankOrIncident(it.statsData),
                                40,
                                type = resultResolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.PRIMARY)
                            ),
                            it.statsData.firstOrNull { stats -> stats.type == StatsDataType.POINTS }?.value.orEmpty().let { rank ->
                                TableValueComponentModel(rank, 50, type = resultResolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.SECONDARY))
                            }
                        ),
                        raceStageId = it.raceStageId
                    ), DividersSeparatorComponentModel(DividerType.PRIMARY)
                )
            }
        }
        return emptyList()
    }

}
