/*
 * Adapts a ResultsModel to the EventStatusModel interface so the score formatter can read it. Home
 * and away results and stats are forwarded to the model on each call. The three identity values
 * default from the model when the object is constructed. Every other flag is fixed to false, the
 * numeric fields to -1, and the nullable fields to null. Those nullable fields have private
 * setters, and nothing in this class assigns them.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel
import eu.ralravik.multiplatform.ui.detail.header.FightEventResultsModel

class EventStatusModelWrapper @JvmOverloads constructor(
        val resultsModel: ResultsModel,
        override val eventId: String = resultsModel.eventId,
        override val sportId: Int = resultsModel.sport.id,
        override val isNationalEvent: Boolean = resultsModel.isNationalEvent
) : EventStatusModel {

    override val isSevenRugby: Boolean
        get() = false
    override fun getAwayResult(type: ResultType): String? = resultsModel.awayResult(type)
    override fun getAwayStatsResult(type: StatsType): String? = resultsModel.awayStatsResult(type)

    override var cricketTypeId: Int? = null
        private set
    override var fightEventResultsModel: FightEventResultsModel? = null
        private set
    override val gameTime: Int
        get() = -1
    override val hasLiveCentre: Boolean
        get() = false
    override val hasOnlyFinalResult: Boolean
        get() = false
    override fun getHomeResult(type: ResultType): String? = resultsModel.homeResult(type)
    override fun getHomeStatsResult(type: StatsType): String? = resultsModel.homeStatsResult(type)
    override val isDoubles: Boolean
        get() = false
    override val isDuel: Boolean
        get() = false
    override val isPlayingOnSets: Boolean
        get() = false
    override val onCourse: Int
        get() = -1
    override var service: Int? = null
        private set
    /**
     * Walkover is checked before Finished, so a model flagged as both reports the Walkover id. A
     * model with neither flag reports -1.
     */
    override val stageId: Int
        get() =
            if (resultsModel.isStageWalkover) EventStage.Walkover.id
            else if (resultsModel.isStageFinished) EventStage.Finished.id
            else -1
    override val stageStartTime: Int
        get() = -1
    override val stageTypeId: Int
        get() = -1
}
