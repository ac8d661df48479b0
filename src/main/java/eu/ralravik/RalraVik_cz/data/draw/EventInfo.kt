/*
 * Holds one draw event in app form. The secondary constructor converts the multiplatform standings
 * model, turning participant ids into Ints and each image into a single string. Builder gathers
 * the fields one by one and yields an event only once all required ones are set.
 */
package eu.ralravik.RalraVik_cz.data.draw

import eu.ralravik.RalraVik_cz.data.DrawModel
import eu.ralravik.multiplatform.repository.model.image.Image

data class EventInfo(
        val id: String,
        val stageId: String?,
        val homeParticipant: DrawModel.EventParticipant,
        val awayParticipant: DrawModel.EventParticipant,
        val startTime: Int,
        val homeResult: String,
        val awayResult: String,
        val winnerId: String?
) {
    companion object {
        /**
         * Uses the image path when present, otherwise the placeholder's image name.
         */
        private fun getImage(image: Image) = image.path ?: image.placeholder.imageName
    }
    /**
     * toInt throws NumberFormatException when a participant id is not a decimal integer.
     */
    constructor(eventInfo: eu.ralravik.multiplatform.repository.model.standings.DrawModel.EventInfo) : this(
        eventInfo.id,
        eventInfo.stageId,
        DrawModel.EventParticipant(
            eventInfo.homeParticipant.id.toInt(),
            eventInfo.homeParticipant.name,
            getImage(eventInfo.homeParticipant.image)
        ),
        DrawModel.EventParticipant(
            eventInfo.awayParticipant.id.toInt(),
            eventInfo.awayParticipant.name,
            getImage(eventInfo.awayParticipant.image)
        ),
        eventInfo.startTime,
        eventInfo.homeResult,
        eventInfo.awayResult,
        eventInfo.winnerId
    )

    class Builder(val id: String) {
        var stageId: String? = null
        var homeParticipant: DrawModel.EventParticipant? = null
        var awayParticipant: DrawModel.EventParticipant? = null
        var startTime: Int? = null
        var homeResult: String? = null
        var awayResult: String? = null
        var winner: String? = null

        // Returns null if either participant, the start time or either result is unset, while
        // stageId and winner may stay null; for example, a builder with only id and stageId set
        // yields null.
        fun build(): EventInfo? {
            return EventInfo(
                    id,
                    stageId,
                    homeParticipant?: return null,
                    awayParticipant?: return null,
                    startTime?: return null,
                    homeResult?: return null,
                    awayResult?: return null,
                    winner
            )
        }
    }
}
