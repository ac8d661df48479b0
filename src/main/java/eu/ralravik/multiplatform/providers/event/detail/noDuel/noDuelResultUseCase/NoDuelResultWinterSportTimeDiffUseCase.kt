/*
 * Builds a three-column results table for no-duel events: rank or incident, time and time
 * difference. The output is one header row, then one participant row and one divider for each
 * result. Results are first narrowed by comparing each result's final flag with the model's header
 * flag. A shared resolver supplies the rank text and the cell styling that depends on live status.
 * The labels of the time and difference columns come from translation ids passed to the
 * constructor.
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

/**
 * timeTrans and diffTrans are string resource ids; they are resolved through resources.strings and
 * uppercased to label the second and third header columns.
 */
class NoDuelResultWinterSportTimeDiffUseCase(
    private val timeTrans: Int,
    private val diffTrans: Int,
    private val resolver: NoDuelResultResolver = NoDuelResultResolver(),
) : UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>, KoinComponent {

    /**
     * Injected lazily through Koin, so a Resources definition must be registered before
     * createModel first runs.
     */
    private val resources: Resources by inject()

    override fun createModel(dataModel: DetailNoDuelResultUseCaseModel): List<UIComponentModel<Unit>> {
        // Keeps only results whose isFinalResult equals isHeader: with isHeader false only
        // non-final results are tabled, with isHeader true only final ones.
        val results = dataModel.summaryModel.results
            .filter { it.isFinalResult == dataModel.isHeader }
        // With no matching results the caller gets an empty list, never a header standing alone
        // without rows.
        if (results.isEmpty()) {
            return emptyList()
        }

        // The widths 40, 75 and 75 match the widths given to the value cells below, so header
        // labels and cell values line up in the same columns.
        val headerModel = HeadersTableViewNoDuelComponentModel(
            listOf(
                TableHeaderItemComponentModel(
                    resources.strings.asString(resources.strings.hashtag),
                    TableHeaderItemComponentModel.TableHeaderItemType.TRAILING,
                    40,
                ),
                TableHeaderItemComponentModel(
                    resources.strings.asString(timeTrans).uppercase(),
                    TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                    75,
                ),
                TableHeaderItemComponentModel(
                    resources.strings.asString(diffTrans).uppercase(),
                    TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                    75,
                ),
            ),
        )

        // firstOrNull takes the first TIME and the first DIFF entry when several share a type; a
        // missing entry gives an empty cell instead of failing.
        val headerRows = results.map { group ->
            val isLive = EventStageType.isLive(group.stageStatus)
            // Live status is computed once per result and reused for all three cells, so the whole
            // row follows one live or not-live styling choice, with PRIMARY for rank and SECONDARY
            // for time and diff.
            listOf(
                TableParticipantResultComponentModel(
                    TableParticipantGeneralComponentModel(
                        group.name,
                        false,
                        null,
                        null,
                        null,
                        TableParticipantGeneralComponentModel.Type.EVENT,
                    ),
                    listOf(
                        TableValueComponentModel(
                            resolver.showRankOrIncident(group.statsData),
                            40,
                            false,
                            resolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.PRIMARY),
                        ),
                        TableValueComponentModel(
                            group.statsData
                                .firstOrNull { it.type == StatsDataType.TIME }
                                ?.value
                                ?: "",
                            75,
                            false,
                            resolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.SECONDARY),
                        ),
                        TableValueComponentModel(
                            group.statsData
                                .firstOrNull { it.type == StatsDataType.DIFF }
                                ?.value
                                ?: "",
                            75,
                            false,
                            resolver.getTableValueComponentModelType(isLive, TableValueComponentModel.Type.SECONDARY),
                        ),
                    ),
                    group.raceStageId,
                ),
                DividersSeparatorComponentModel(DividerType.PRIMARY),
            )
        }.flatten()

        // Each result adds a row and a divider, so three matching results give 1 header + 3 × 2 =
        // 7 components.
        return listOf(headerModel) + headerRows
    }
}
