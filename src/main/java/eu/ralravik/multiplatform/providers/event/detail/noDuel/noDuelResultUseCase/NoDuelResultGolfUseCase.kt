/*
 * Turns one golfer's detail data into a single result header row followed by a divider.
 * createModel decides once whether the player is live on course and collects the part scores
 * through getGolfResults. It then fills each cell: the rank from getRank, the par difference, the
 * hole or start time from golfHoleComponent, four part slots and a total. The file-level getStatus
 * supplies short labels that replace the rank when the player has a recognised status. Live state
 * changes only cell types and highlighting, not content.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchNoDuelParticipantResultGolfComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.Golf
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.entity.golf.HoleInfoType
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import org.koin.core.component.KoinComponent

/**
 * Holds no state beyond its constructor dependencies. timeZoneProvider is used only when the hole
 * cell shows a start time, and resolver picks the type of the par cell.
 */
internal class NoDuelResultGolfUseCase(
    val timeZoneProvider: TimeZoneProvider = TimeZoneProviderImpl,
    val resolver: NoDuelResultResolver = NoDuelResultResolver(),
) : UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>, KoinComponent {

    /**
     * Collects (slot, text) pairs, with PART_1 to PART_5 becoming slots 1 to 5, so PART_2 mapped
     * to "71" yields (2, "71"). The map must hold at least one team side, because keys.first()
     * throws on an empty set. Other result types are dropped, and duplicates are kept in encounter
     * order; createModel reads only the first match per slot.
     */
    private fun getGolfResults(model: NoDuelDetailCommonModel): List<Pair<Int, String>> {
        val results = mutableListOf<Pair<Int, String>>()
        // When the first side is not HOME the list stays empty, so every score cell in createModel
        // falls back to an empty string.
        if (model.results.keys.first() == TeamSide.HOME) {
            // Once the check passes, the values of every side are scanned, not only HOME; map is
            // used here only for the side effect of adding to results.
            model.results.values.map { teamSideMap ->
                teamSideMap.map { (resultType, string) ->
                    when (resultType) {
                        ResultType.PART_1 -> results.add(1 to string)
                        ResultType.PART_2 -> results.add(2 to string)
                        ResultType.PART_3 -> results.add(3 to string)
                        ResultType.PART_4 -> results.add(4 to string)
                        ResultType.PART_5 -> results.add(5 to string)
                        else -> {
                            // Non-golf result types are ignored.
                        }
                    }
                }
            }
        }
        return results
    }

    /**
     * Picks the rank cell text in this order: a status label, then the rank with an optional tie
     * prefix, then an empty string.
     */
    private fun getRank(model: NoDuelDetailCommonModel): String {
        // A status code that getStatus does not list yields null, so control falls through to the
        // rank logic.
        model.status?.let {
            getStatus(it.toInt())
        }?.let {
            return it
        }

        // When rankTied is null the rank is not shown at all, even if model.rank has a value.
        with(model.rankTied) {
            if (this != null) {
                // A tied rank "3" becomes "T3". A tied but empty rank gets no prefix, and a null
                // rank ends up as an empty string.
                val rankTied = if (this && !model.rank.isNullOrEmpty()) {
                    "T${model.rank}"
                } else {
                    model.rank
                }
                return rankTied ?: ""
            }
        }

        return ""
    }

    private fun golfHoleComponent(golf: Golf?, isLive: Boolean) : TableValueComponentModel {
        if(golf != null) {
            // holeInfo is read as seconds and formatted as a time in the zone from
            // timeZoneProvider; this cell keeps the QUATERNARY type even while live.
            if (golf.holeInfoType == HoleInfoType.START_TIME) {
                return TableValueComponentModel(
                    golf.holeInfo?.let { FormattedDateTime.Time.createFromSeconds(it.toInt(),timeZoneProvider) } ?: "",
                    UNDEFINED_WIDTH,
                    highlighted = true,
                    type = TableValueComponentModel.Type.QUATERNARY
                )
            } else {
                return TableValueComponentModel(
                    golf.holeInfo ?: "",
                    UNDEFINED_WIDTH,
                    highlighted = true,
                    type = if (isLive) TableValueComponentModel.Type.LIVE else TableValueComponentModel.Type.PRIMARY
                )
            }
        }else{
            // With no golf data the cell is empty and, unlike the other two cases, not
            // highlighted.
            return TableValueComponentModel(
                "",
                UNDEFINED_WIDTH,
                highlighted = false,
                type = TableValueComponentModel.Type.PRIMARY
            )
        }
    }

    override fun createModel(dataModel: DetailNoDuelResultUseCaseModel): List<UIComponentModel<Unit>> =
        with(dataModel.commonModel) {
            // Live needs both a live stage and onCourse equal to 1, so a player off course in a
            // live stage renders like a finished one.
            val isLive = EventStageType.isLive(stageType) && onCourse == 1
            // Computed once and searched per cell with firstOrNull: slots 1 to 4 fill first to
            // fourth, slot 5 fills total, and a missing slot leaves its cell empty.
            val results: List<Pair<Int, String>> = getGolfResults(this)

            // The par cell shows "-" when golf data or parDiff is missing, and the rank cell is
            // highlighted only while live.
            listOf(
                HeadersMatchNoDuelParticipantResultGolfComponentModel(
                    HeadersMatchNoDuelParticipantResultGolfComponentModel.GolfResultData(
                        rank = TableValueComponentModel(
                            content = getRank(this),
                            UNDEFINED_WIDTH,
                            highlighted = isLive,
                            type = if (isLive) TableValueComponentModel.Type.LIVE
                            else TableValueComponentModel.Type.PRIMARY,
                        ),
                        par = TableValueComponentModel(
                            content = sportSpecific.golf?.parDiff?.toString() ?: "-",
                            UNDEFINED_WIDTH,
                            highlighted = true,
                            type = resolver.getTableValueComponentModelType(
                                isLive,
                                TableValueComponentModel.Type.PRIMARY
                            ),
                        ),
                        hole = golfHoleComponent(sportSpecific.golf, isLive),
                        first = TableValueComponentModel(
                            content = results.firstOrNull { it.first == 1 }?.second ?: "",
                            UNDEFINED_WIDTH,
                            highlighted = false,
                            type = TableValueComponentModel.Type.SECONDARY,
                        ),
                        second = TableValueComponentModel(
                            content = results.firstOrNull { it.first == 2 }?.second ?: "",
                            UNDEFINED_WIDTH,
                            highlighted = false,
                            type = TableValueComponentModel.Type.SECONDARY,
                        ),
                        third = TableValueComponentModel(
                            content = results.firstOrNull { it.first == 3 }?.second ?: "",
                            UNDEFINED_WIDTH,
                            highlighted = false,
                            type = TableValueComponentModel.Type.SECONDARY,
                        ),
                        fourth = TableValueComponentModel(
                            content = results.firstOrNull { it.first == 4 }?.second ?: "",
                            UNDEFINED_WIDTH,
                            highlighted = false,
                            type = TableValueComponentModel.Type.SECONDARY,
                        ),
                        total = TableValueComponentModel(
                            content = results.firstOrNull { it.first == 5 }?.second ?: "",
                            UNDEFINED_WIDTH,
                            highlighted = false,
                            type = TableValueComponentModel.Type.SECONDARY,
                        )
                    )
                ),
                DividersSeparatorComponentModel(type = DividerType.PRIMARY)
            )
        }

    companion object {
        /**
         * Width passed to every cell of the golf header row.
         */
        const val UNDEFINED_WIDTH: Int = 0
    }
}

/**
 * Maps a numeric status code to its short golf label. For example, 280 gives "CUT" and 356 gives
 * "SU". Any unlisted code gives null, so callers must handle a missing label.
 */
private fun getStatus(status: Int): String? = when (status) {
    NoDuelDetailCommonModel.STATUS_CUT_OFF -> "CUT"
    NoDuelDetailCommonModel.STATUS_DISQUALIFIED -> "DSQ"
    NoDuelDetailCommonModel.STATUS_DID_NOT_START -> "DNS"
    NoDuelDetailCommonModel.STATUS_DID_NOT_FINISH -> "DNF"
    NoDuelDetailCommonModel.STATUS_MADE_CUT_DID_NOT_FINISH -> "MDF"
    NoDuelDetailCommonModel.STATUS_WITHDRAWN -> "WD"
    NoDuelDetailCommonModel.STATUS_RETIRED -> "RET"
    NoDuelDetailCommonModel.STATUS_DID_NOT_CLASSIFIED -> "NC"
    NoDuelDetailCommonModel.STATUS_DID_NOT_QUALIFY -> "DNQ"
    NoDuelDetailCommonModel.STATUS_OWNER_POINTS -> "OP"
    NoDuelDetailCommonModel.STATUS_NON_RUNNER -> "NR"
    NoDuelDetailCommonModel.STATUS_PULLED_UP -> "PU"
    NoDuelDetailCommonModel.STATUS_UNSEATED_RIDER -> "UR"
    NoDuelDetailCommonModel.STATUS_RAN_OUT -> "RO"
    NoDuelDetailCommonModel.STATUS_FALL -> "F"
    NoDuelDetailCommonModel.STATUS_BROUGHT_DOWN -> "BD"
    NoDuelDetailCommonModel.STATUS_HIT_RAILS -> "HR"
    NoDuelDetailCommonModel.STATUS_REFUSED_TO_RACE -> "RTR"
    NoDuelDetailCommonModel.STATUS_SLIPPED_UP -> "SU"
    else -> null
}
