package eu.ralravik.RalraVik_cz.view.event.list.item.header

import eu.ralravik.RalraVik_cz.data.LeagueEntity
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.data.ModelTransformer
import eu.ralravik.multiplatform.EventStage

/**
 * Builds a no-duel league header from the league: the stage info part, and the column titles and
 * widths of the league's list layout (the layout type the league's feed names). A layout whose
 * header has no stage info leaves that part out; a league with no known layout has no columns.
 */
class EventListSubHeaderStageInfoColumnsTransformer @JvmOverloads constructor(
    private val isRankAfterParticipant: Boolean,
    private val showOdds: Boolean,
    private val oddsText: String,
    private val translate: Translate = Translate.INSTANCE,
    private val layoutTypeGetter: (LeagueEntity) -> EventListLayoutType.LayoutType? = {
        EventListLayoutType.LayoutType.getById(it.eventLayoutTypeId)
    }
) : ModelTransformer<LeagueEntity, EventListSubHeaderStageInfoColumnsModel> {

    override fun transform(from: LeagueEntity): EventListSubHeaderStageInfoColumnsModel {
        val layoutType = layoutTypeGetter(from)
        val headerType = layoutType?.leagueHeaderType
        val stageInfoHeaderModel = if (headerType == null || headerType.stageInfoHeaderType != null) {
            StageInfoHeaderModel(
                from.sport.id,
                from.stageName,
                EventStage.getById(from.stageStatusId),
                from.stageTime
            )
        } else {
            null
        }
        val columnsModel = if (layoutType != null && headerType != null) {
            EventListSubHeaderColumnsModel(
                isRankAfterParticipant,
                headerType.getTextsHeaderColumns(translate),
                layoutType.columnsWidth,
                showOdds,
                oddsText
            )
        } else {
            null
        }
        return EventListSubHeaderStageInfoColumnsModel(stageInfoHeaderModel, columnsModel)
    }

    /**
     * Every transform returns a new model, so there is nothing to reset.
     */
    override fun recycle() {
    }
}
