/*
 * Adapts an EventModel and the odds-detail config into the AbstractBetButton.Model a bet button
 * reads, answering event questions straight from the model. The bookmaker is fixed per instance,
 * so cloneWithBookmakerId yields a sibling bound to another bookmaker.
 */
package eu.ralravik.RalraVik_cz.view.event.summary

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.core.config.OddsDetail

class BetButtonModelImpl(
    private val eventModel: EventModel,
    private val oddsDetailConfig: OddsDetail,
    private var bookmakerId: Int = 0
) :
    AbstractBetButton.Model {

    override fun getBookmakerId(): Int {
        return bookmakerId
    }

    override fun getEventId(): String {
        return eventModel.id
    }

    override fun getEventNoDuelId(): String {
        return eventModel.noDuelId
    }

    override fun isEventDuel(): Boolean {
        return eventModel.isDuel
    }

    override fun getEventStageType(): Int {
        return eventModel.stageType
    }

    override fun sportId(): Int {
        return eventModel.sportId
    }

    override fun getEventStartTime(): Int {
        return eventModel.startTime
    }

    override fun useBetslip(): Boolean {
        // The betslip is offered only when the event stage is not finished or interrupted and the
        // config has betslips enabled.
        return eventModel.isStageNotFinishedOrInterupted && oddsDetailConfig.betslipEnabled
    }

    /**
     * The new instance shares the same event model and config objects.
     */
    fun cloneWithBookmakerId(bookmakerId: Int): BetButtonModelImpl {
        return BetButtonModelImpl(
            eventModel, oddsDetailConfig, bookmakerId
        )
    }
}
