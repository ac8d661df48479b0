package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel

/**
 * What the "disable notifications" button of an event needs: the event, its sport and kind, its
 * time span, and the ids of its participants (for the my-teams check).
 */
data class DisabledNotificationEventData(
    val id: String,
    val sportId: Int,
    val isDuel: Boolean,
    val startTime: Int,
    val endTime: Int,
    val participants: List<String>,
) {
    companion object {
        @JvmStatic
        fun from(event: EventModel): DisabledNotificationEventData = DisabledNotificationEventData(
            id = event.id,
            sportId = event.sportId,
            isDuel = event.isDuel,
            startTime = event.startTime,
            endTime = event.endTime,
            participants = listOfNotNull(event.homeParticipantIds, event.awayParticipantIds)
                .flatMap { it.filterNotNull() },
        )

        @JvmStatic
        fun from(baseModel: DetailBaseModel, commonModel: DuelDetailCommonModel): DisabledNotificationEventData =
            DisabledNotificationEventData(
                id = baseModel.eventId,
                sportId = baseModel.sportId,
                isDuel = baseModel.settings.isDuel,
                startTime = commonModel.startTime,
                endTime = commonModel.endTime,
                participants = baseModel.eventParticipants.flatMap { side -> side.participants.map { it.id } },
            )
    }
}
