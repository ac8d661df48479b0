/*
 * Recomputes both the visibility and the selection of the disable-notification button from the
 * builder's current state, and returns a copy with only those two properties changed.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.core.ui.actionBar.ActionBarItem

internal class DisableNotificationGamesUpdate(
    private val builder: EventListActivityActionBarPresenterBuilder,
    private val eventData: DisabledNotificationEventData
) : (ActionBarItem.Button) -> ActionBarItem.Button {
    override fun invoke(it: ActionBarItem.Button): ActionBarItem.Button {
        val nSelected: Boolean = builder.isDisableNotificationButtonSelected(eventData.id)
        return it.copy(
            isVisible = builder.isDisableNotificationButtonVisible(eventData),
            isSelected = nSelected
        )
    }
}
