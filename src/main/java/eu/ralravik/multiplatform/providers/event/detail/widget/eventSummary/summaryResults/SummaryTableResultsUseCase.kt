/*
 * Builds the view state for a summary results table from an event's detail data and the sport
 * configuration, or returns null when the configuration gives no layout for the event. createModel
 * drives the work: it picks the layout type, merges the two result sources per side, maps stats
 * onto sides, and fills text fields with formatters that the layout's factories create. The
 * layout's first column supplies the formatter for the shared result column and the event score
 * resolver. Formatting and score resolution go through the constructor's function parameters, and
 * the string resources come from Koin.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.BaseballPitchers
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.FightEventResultsModel
import eu.ralravik.multiplatform.ui.detail.summary.formatter.BothResultColumnModel
import eu.ralravik.multiplatform.ui.detail.summary.formatter.ExtraRowInfoModel
import eu.ralravik.multiplatform.ui.detail.summary.formatter.ExtraRowInfoModel.BaseballPitcher
import eu.ralravik.multiplatform.ui.detail.summary.sportspecific.EventScoreResolver

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each function parameter defaults to calling the formatter or resolver directly, so a caller can
 * pass a different function to change formatting or score resolution without changing this class.
 */
class SummaryTableResultsUseCase(
    private val sportConfig: Config,
    private val getFormattedBothResultColumn: (Formatter<BothResultColumnModel, String?>, BothResultColumnModel) -> String? = { formatter, model -> formatter.format(model) },
    private val getFormattedExtraRowInfo: (Formatter<ExtraRowInfoModel, String?>, ExtraRowInfoModel) -> String? = { formatter, model -> formatter.format(model) },
    private val getEventScore: (EventScoreResolver?, DuelDetailCommonModel, Map<TeamSide, Map<ResultType, String>>) -> EventScore? = { resolver, model, results -> resolver?.resolve(model, results) }
) : UseCase<SummaryTableResultsUseCase.ResultsUseCaseData, SummaryResultsViewState.TableResults?>, KoinComponent {

    // Input for createModel; a null baseballPitchers gives both pitcher slots of the extra row
    // info as null.
    data class ResultsUseCaseData(
        val tableResults: EventSummaryResults.TableResults,
        val detailBaseModel: DetailBaseModel,
        val duelDetailCommonModel: DuelDetailCommonModel,
        val baseballPitchers: BaseballPitchers?
    )

    // Resolved lazily through Koin on first access in createModel, so Koin must hold a Resources
    // binding before a model is built.
    private val resources by inject<Resources>()

    // Both sides are always present in the returned map, empty if neither source has entries.
    // Table results are copied first and the common model's results are put over them, so the
    // common model wins on a shared ResultType: table HOME {A:"1"} with model HOME {A:"2", B:"3"}
    // gives HOME {A:"2", B:"3"}.
    private fun createResults(results: EventSummaryResults.TableResults, model: DuelDetailCommonModel): Map<TeamSide, Map<ResultType, String>> {
        val map = mutableMapOf<TeamSide, MutableMap<ResultType, String>>()
        val homeMap = mutableMapOf<ResultType, String>()
        results.results[TeamSide.HOME]?.let { homeMap.putAll(it) }
        model.results[TeamSide.HOME]?.let { homeMap.putAll(it) }
        map[TeamSide.HOME] = homeMap

        val awayMap = mutableMapOf<ResultType, String>()
        results.results[TeamSide.AWAY]?.let { awayMap.putAll(it) }
        model.results[TeamSide.AWAY]?.let { awayMap.putAll(it) }
        map[TeamSide.AWAY] = awayMap
        return map
    }

    // statsData is keyed by participant id. An entry whose id matches no event participant, or
    // whose participant has a null side, is dropped. If two ids resolve to the same side, toMap
    // keeps the later one. A null statsData gives an empty map.
    private fun createStats(model: DetailBaseModel, commonModel: DuelDetailCommonModel): Map<TeamSide, Map<StatsType, String>> {
        return commonModel.statsData?.entries?.mapNotNull { entry ->
            model.eventParticipants.find { it.id == entry.key }?.side?.let { side -> side to entry.value }
        }?.toMap() ?: mapOf()
    }

    private fun getBaseballPitchers(
        pitchers: BaseballPitchers?,
        model: DetailBaseModel,
        commonModel: DuelDetailCommonModel
    ): Pair<BaseballPitcher?, BaseballPitcher?> {
        // Both slots are null when there is no pitcher data or every pitcher field is empty.
        return if (pitchers == null || pitchers.isEmpty()) {
            null to null
        } else {
            // The short name comes from the first participant of each side's event participant and
            // falls back to "" when absent. The winner flag is true only for the side equal to
            // commonModel.winner, so neither is flagged when winner is null.
            BaseballPitcher(
                pitchers.nameHome,
                model.homeEventParticipant?.participants?.firstOrNull()?.threeCharName ?: "",
                commonModel.winner == TeamSide.HOME,
                pitchers.winsHome,
                pitchers.lossesHome
            ) to
            BaseballPitcher(
                pitchers.nameAway,
                model.awayEventParticipant?.participants?.firstOrNull()?.threeCharName ?: "",
                commonModel.winner == TeamSide.AWAY,
                pitchers.winsAway,
                pitchers.lossesAway
            )
        }
    }

    // True only when all six fields, joined into one string, give an empty string.
    private fun BaseballPitchers.isEmpty() = (nameHome + winsHome + lossesHome + nameAway + winsAway + lossesAway).isEmpty()

    private fun getBothResultColumnText(
        type: SummaryResultsLayoutType,
        config: Config,
        results: EventSummaryResults.TableResults,
        model: DetailBaseModel,
        commonModel: DuelDetailCommonModel
    ): String? {
        // Only the first column is consulted. The result is null when the layout has no columns or
        // that column has no formatter factory. It receives the raw commonModel.results, not the
        // merged map from createResults, and finishedInRound is null whenever the MMA-specific
        // data is absent.
        return type.columns
            .firstOrNull()
            ?.bothResultColumnFormatterFactory
            ?.invoke(config.translates)
            ?.let { formatter ->
                getFormattedBothResultColumn(
                    formatter,
                    BothResultColumnModel(
                        results.bestOfFrames,
                        FightEventResultsModel(
                            commonModel.isResultDraw,
                            commonModel.sportSpecific.mma?.finishedInRound,
                            commonModel.results,
                            FightEventResultsModel.DetailedResultData(
                                commonModel.isScheduled,
                                model.homeEventParticipant?.name,
                                model.awayEventParticipant?.name,
                                commonModel.winner
                            )
                        )
                    )
                )
            }
    }

    private fun getExtraRowInfoText(
        type: SummaryResultsLayoutType,
        config: Config,
        results: EventSummaryResults.TableResults,
        pitchers: BaseballPitchers?,
        model: DetailBaseModel,
        commonModel: DuelDetailCommonModel
    ): String? {
        // Null when the layout type has no extra row formatter factory. Pitchers are resolved only
        // when there is one, and a new formatter is created from config.translates on each call.
        return type.extraRowInfoFormatter
            ?.let { formatterFactory ->
                val (homePitcher, awayPitcher) = getBaseballPitchers(pitchers, model, commonModel)
                getFormattedExtraRowInfo(
                    formatterFactory(config.translates),
                    ExtraRowInfoModel(
                        homePitcher,
                        awayPitcher,
                        commonModel.isFinished,
                        results.batsman,
                        results.bowler,
                        results.recentOvers,
                    )
                )
            }
    }

    override fun createModel(dataModel: ResultsUseCaseData): SummaryResultsViewState.TableResults? {
        // The layout depends on whether the event is played on sets. Without a layout no view
        // state is produced.
        val type = sportConfig.detail.features.summaryResultsLayoutType(dataModel.detailBaseModel.settings.isPlayingOnSets) ?: return null
        val incidents = sportConfig.resources.incidents
        // The same merged map feeds both the results field and the event score resolution below.
        val results = createResults(dataModel.tableResults, dataModel.duelDetailCommonModel)
        // For eventScore, a plain let is used rather than ?.let, so getEventScore runs even when
        // no resolver exists. With the default function a null resolver then gives a null score.
        return SummaryResultsViewState.TableResults(
            layoutType = type,
            participantNameHome = dataModel.detailBaseModel.homeEventParticipant?.name ?: "",
            participantNameAway = dataModel.detailBaseModel.awayEventParticipant?.name ?: "",
            participantStartPosHome = dataModel.tableResults.participantStartPosHome,
            participantStartPosAway = dataModel.tableResults.participantStartPosAway,
            winnerSide = dataModel.duelDetailCommonModel.winnerFullTime,
            // Serving side is only resolved for scheduled or live events
            serviceSide = if (dataModel.duelDetailCommonModel.mergedEventStageTypeId == EventStageType.Scheduled.id || dataModel.duelDetailCommonModel.mergedEventStageTypeId == EventStageType.Live.id) {
                // A missing service id is passed to sideById as 0.
                TeamSide.sideById(dataModel.duelDetailCommonModel.service ?: 0)
            } else {
                // Finished or other non-live, non-scheduled stages show no serving side.
                null
            },
            serviceIcon = incidents.serviceIcon,
            batsmanIcon = incidents.batsmanIcon,
            isLive = dataModel.duelDetailCommonModel.isLive,
            results = results,
            stats = createStats(dataModel.detailBaseModel, dataModel.duelDetailCommonModel),
            bothResultColumnText = getBothResultColumnText(type, sportConfig, dataModel.tableResults, dataModel.detailBaseModel, dataModel.duelDetailCommonModel),
            extraRowResults = dataModel.tableResults.extraRowResults,
            extraRowResultText = resources.strings.asString(resources.strings.summaryResultExtraInfoMatchTime) + ":",
            extraRowInfoText = getExtraRowInfoText(type, sportConfig, dataModel.tableResults, dataModel.baseballPitchers, dataModel.detailBaseModel, dataModel.duelDetailCommonModel),
            eventScore = type.columns.firstOrNull()
                ?.eventScoreResolverFactory
                ?.invoke()
                .let { getEventScore(it, dataModel.duelDetailCommonModel, results) }
        )
    }
}
