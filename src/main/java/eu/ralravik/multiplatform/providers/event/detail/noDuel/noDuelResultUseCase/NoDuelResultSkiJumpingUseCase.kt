/*
 * Turns ski jumping results into a table: one header row, then a row and a divider for each
 * participant. Only results whose isFinalResult matches isHeader are used, so the header variant
 * lists final results and the other variant lists the rest. The header variant drops the jump
 * count column both in the header and in every row, which keeps the columns aligned. Cells come
 * from NoDuelResultResolver, which also switches every cell to the LIVE style while the stage is
 * live.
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

class NoDuelResultSkiJumpingUseCase(val resolver: NoDuelResultResolver = NoDuelResultResolver()) :
    UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>, KoinComponent {

    /**
     * Resolved through Koin on first use, so a Resources definition must be registered before
     * createModel runs.
     */
    private val resources by inject<Resources>()

    override fun createModel(dataModel: DetailNoDuelResultUseCaseModel): List<UIComponentModel<Unit>> {
        val results = dataModel.summaryModel.results.filter { it.isFinalResult == dataModel.isHeader }
        // With no matching results nothing is emitted, not even the header row.
        if (results.isNotEmpty()) {
            // The widths 40 and 50 here must match the cell widths used in each row below;
            // listOfNotNull removes the jump count header when takeIf yields null.
            val headerModel = HeadersTableViewNoDuelComponentModel(
                listOfNotNull(
                    TableHeaderItemComponentModel(
                        resources.strings.asString(resources.strings.hashtag),
                        TableHeaderItemComponentModel.TableHeaderItemType.TRAILING,
                        40
                    ),
                    TableHeaderItemComponentModel(
                        resources.strings.asString(resources.strings.winterSportsSkiJumpingJumpCount)
                            .uppercase(),
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        50
                    ).takeIf { !dataModel.isHeader },
                    TableHeaderItemComponentModel(
                        resources.strings.asString(resources.strings.winterSportsSkiJumpingPoints)
                            .uppercase(),
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        50
                    )
                )
            )

            // Each result adds two items, so three results give seven models in total, counting
            // the header.
            return listOf(headerModel) + results.flatMap {
                val isLive = EventStageType.isLive(it.stageStatus)
                listOf(
                    TableParticipantResultComponentModel(
                        TableParticipantGeneralComponentModel(it.name, type = TableParticipantGeneralComponentModel.Type.EVENT),
                        listOfNotNull(
                            TableValueComponentModel( resolver.showRankOrIncident(it.statsData), 40, type = resolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.PRIMARY)),
                            (it.statsData.firstOrNull { stats -> stats.type == StatsDataType.JUMPS }?.value
                                ?: "").takeIf { !dataModel.isHeader }?.let { rank ->
                                TableValueComponentModel(rank, 50, type = resolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.SECONDARY))
                            },
                            TableValueComponentModel(
                                (it.statsData.firstOrNull { stats -> stats.type == StatsDataType.POINTS }?.value
                                    ?: ""),
                                50,
                                type = resolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.SECONDARY)
                            )
                        ),
                        raceStageId = it.raceStageId
                    ), DividersSeparatorComponentModel(DividerType.PRIMARY)
                )
            }
        }
        return emptyList()
    }
}
