/*
 * Maps an action bar button to a copy whose selected flag is the builder's disable-notification
 * check for this event's id, with no other property changed.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.core.ui.actionBar.ActionBarItem

internal class DisableNotificationButtonSelectedUpdate(
    private val builder: EventListActivityActionBarPresenterBuilder,
    private val eventData: DisabledNotificationEventData
) : (ActionBarItem.Button) -> ActionBarItem.Button {

    override fun invoke(it: ActionBarItem.Button): ActionBarItem.Button {
        return it.copy(isSelected = builder.isDisableNotificationButtonSelected(eventData.id))
    }
}
