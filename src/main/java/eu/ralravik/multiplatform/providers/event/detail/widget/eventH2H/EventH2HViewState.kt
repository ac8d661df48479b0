/*
 * Describes what the head-to-head widget renders: tab labels, the selected tab index and titled
 * groups, each showing either events or an apology text.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventH2H

import eu.ralravik.multiplatform.repository.model.EventH2H

data class EventH2HViewState(
    val tabs: List<String>,
    val actualTab: Int,
    val groups: List<Group>,
    val hasFourParticipants: Boolean,
    ) {
    data class Group(
        val title: String,
        val h2HData: H2HData,
    )
    /**
     * Each group's content is exactly one of these cases, so a when over it must handle both.
     */
    sealed interface H2HData {
        data class Events(
            val events: List<EventH2H.Group.Event>,
            val showMoreKey: String?,
        ): H2HData
        data class Apology(
            val apology: String,
            ): H2HData
    }
}
