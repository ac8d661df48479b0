/*
 * Builds a copy of the disable-notification button with visibility and selection both re-read from
 * the builder for this event, so one set emission refreshes both flags together.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.core.ui.actionBar.ActionBarItem

internal class DisableNotificationSetUpdate(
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
