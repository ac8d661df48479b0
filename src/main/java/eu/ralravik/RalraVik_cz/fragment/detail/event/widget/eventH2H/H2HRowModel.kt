/*
 * Adapts one head-to-head event to the row interface used by the H2H view filler. Most values are
 * read straight from the wrapped event and its home and away participants each time they are
 * accessed. The constructor arguments add the sport, the id of the source event, the icon factory
 * and the four-participant flag.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H

import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModel
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModelImpl
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconModelFactory
import eu.ralravik.multiplatform.repository.model.EventH2H

/**
 * As a data class, equality and hashCode cover all five constructor properties, including the
 * factory, not just the event.
 */
data class H2HRowModel(
    val event: EventH2H.Group.Event,
    private val sport: Sport,
    private val _sourceEventId: String,
    private val winLoseIconModelFactory: WinLoseIconModelFactory,
    private val hasFourParticipants: Boolean,
): EventH2HViewFiller.RowDataModel {

    override val eventId: String
        get() = event.id

    override val sportId: Int
        get() = sport.id

    override val sourceEventId: String
        get() = _sourceEventId

    /**
     * A new image model is built on every read, with the away participant's country id set before
     * it is returned, so callers get separate instances.
     */
    override val awayParticipantImage: ParticipantImageModel
        get() = ParticipantImageModelImpl(
            sport,
            event.awayParticipant.image,
            hasFourParticipants,
        ).also {
            it.setCountryId(event.awayParticipant.countryId)
        }

    override val homeParticipantImage: ParticipantImageModel
        get() = ParticipantImageModelImpl(
            sport,
            event.homeParticipant.image,
            hasFourParticipants,
        ).also {
            it.setCountryId(event.homeParticipant.countryId)
        }

    override val awayParticipantName: String
        get() = event.awayParticipant.name

    override val awayParticipantWinner: Boolean
        get() = event.awayParticipant.isWinner

    override val awayResult: String
        get() = event.awayParticipant.result

    override val homeParticipantName: String
        get() = event.homeParticipant.name

    override val homeParticipantWinner: Boolean
        get() = event.homeParticipant.isWinner

    override val homeResult: String
        get() = event.homeParticipant.result

    /**
     * The event start time is converted to Long and wrapped as a date model, not an icon.
     */
    override val startTimeDateModel: MgIconOrDateModel.DateModel
        get() = MgIconOrDateModel.DateModel(event.startTime.toLong())

    /**
     * Null when the event has no win/lose icon type; otherwise the factory maps that type to an
     * icon model.
     */
    override val winLoseIconModel: WinLoseIconModel?
        get() = event.wlIconType?.let {
            winLoseIconModelFactory.createFromH2HIconType(it)
        }

    /**
     * Delegates to the sport rather than to the event, so every row for the same sport gives the
     * same answer.
     */
    override fun hasSingleRowScore(): Boolean = sport.hasSingleRowScore()

    override val stageId: Int
        get() = event.stageId
}
