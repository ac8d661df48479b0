/*
 * Callback contract for the duel header buttons. EventDescription carries the event fields a
 * handler needs, such as the id that audio playback is keyed by.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

interface HeaderButtonsAction {
    data class EventDescription(
        val sportId: Int,
        val id: String,
        val homeName: String,
        val awayName: String,
        val leagueName: String,
        val startTime: Int
    )

    fun audioPlayStreamClick(eventDescription: EventDescription, audioCommentUrl: String)

    fun audioLoginClick()
}
