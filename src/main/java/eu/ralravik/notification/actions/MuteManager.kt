/*
 * Passes mute requests straight through to NotificationCallbacks, so receivers can depend on an
 * injectable wrapper.
 */
package eu.ralravik.notification.actions

import eu.ralravik.notification.NotificationCallbacks
import javax.inject.Inject

class MuteManager @Inject constructor(  private val notificationCallbacks: NotificationCallbacks) {

    fun muteEvent(eventId: String, muteType: Int, time: Int){
        notificationCallbacks.muteEvent(eventId, muteType, time)
    }
}
