/*
 * Builds the click handlers for the duel header buttons. The audio button turns commentary on or
 * off for one event through the shared audio manager, keyed by the event id. The login button
 * opens the login page, marked as started from audio comments.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.user.login.LoginStartDestination

class HeaderButtonActionsFactory(
    private val audioCommentsManager: AudioCommentsManager,
    private val navigator: Navigator,
) {

    fun create() = object : HeaderButtonsAction {

        override fun audioPlayStreamClick(
            eventDescription: HeaderButtonsAction.EventDescription,
            audioCommentUrl: String
        ) {
            eventDescription.run {
                // This is a toggle: a click on an event that is already playing stops it. Team
                // names and the URL are only passed when starting playback.
                if (audioCommentsManager.isPlaying(id)) {
                    audioCommentsManager.stop(id)
                } else {
                    audioCommentsManager.play(id, homeName, awayName, audioCommentUrl)
                }
            }
        }

        override fun audioLoginClick() {
            navigator.navigateWithinAppTo(Destination.LoginPage(LoginStartDestination.AUDIO_COMMENT))
        }
    }

    companion object {
        const val REQUEST_ID = 123
    }
}
