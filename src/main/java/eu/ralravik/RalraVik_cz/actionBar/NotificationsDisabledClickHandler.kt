/*
 * Handles a notifications-disabled button press by building a new
 * NotificationsDisabledIconCallbacksImpl from the event id, sport id, participant count, the
 * injected NotificationsDisabled and toast, and the PHPTransImpl singleton, then forwarding isIn
 * to its onClickButton.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.RalraVik_cz.PHPTransImpl
import eu.ralravik.sharedlib.push.NotificationsDisabled
import eu.ralravik.sharedlib.push.NotificationsDisabledIconCallbacksImpl
import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast

class NotificationsDisabledClickHandler(
    private val notificationsDisabled: NotificationsDisabled,
    private val toast: CPToast
) : (String, Int, Int, Boolean) -> Unit {
    override fun invoke(eventId: String, sportId: Int, participatesCount: Int, isIn: Boolean) {
        val nd: NotificationsDisabledIconCallbacksImpl = NotificationsDisabledIconCallbacksImpl(
            eventId, sportId, participatesCount, notificationsDisabled,
            toast, PHPTransImpl.getInstance()
        )
        nd.onClickButton(isIn)
    }
}
