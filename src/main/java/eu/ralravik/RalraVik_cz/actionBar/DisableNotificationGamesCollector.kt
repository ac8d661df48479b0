/*
 * Each emitted list of my-games entries makes the presenter reconfigure the disable-notification
 * button through a new DisableNotificationGamesUpdate; the list's contents are never read, so the
 * emission serves only as a trigger.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.RalraVik_cz.MyGames
import kotlinx.coroutines.flow.FlowCollector

internal class DisableNotificationGamesCollector(
    private val builder: EventListActivityActionBarPresenterBuilder,
    private val eventData: DisabledNotificationEventData
) : FlowCollector<List<MyGames.Entry>> {
    override suspend fun emit(value: List<MyGames.Entry>) {
        // 14 is the action bar item id of the disable-notification button
        builder.actionBarPresenter.configure(
            14,
            DisableNotificationGamesUpdate(builder, eventData)
        )
    }
}
