/*
 * Each time a set of strings is emitted, whatever it contains, the presenter reconfigures the
 * disable-notification button (item 14) by receiving a new DisableNotificationSetUpdate.
 */
package eu.ralravik.RalraVik_cz.actionBar

import kotlinx.coroutines.flow.FlowCollector

internal class DisableNotificationSetCollector(
    private val builder: EventListActivityActionBarPresenterBuilder,
    private val eventData: DisabledNotificationEventData
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // 14 is the action bar item id of the disable-notification button
        builder.actionBarPresenter.configure(
            14,
            DisableNotificationSetUpdate(builder, eventData)
        )
    }
}
