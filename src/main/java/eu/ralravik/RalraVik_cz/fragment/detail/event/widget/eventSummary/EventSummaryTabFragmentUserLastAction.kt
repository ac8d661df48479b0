/*
 * Suspends while collecting the user's last actions, expanding the event preview on each login
 * report that the repository confirms with a logged-in user; other actions are ignored.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import eu.ralravik.multiplatform.user.provider.UserAction
import eu.ralravik.multiplatform.user.provider.UserLastAction

internal suspend fun EventSummaryTabFragment.collectUserLastAction() {
    userRepository.userLastAction.collect { lastAction: UserLastAction ->
        when (lastAction.userAction) {
            UserAction.LOGGED_IN -> if (userRepository.isUserLoggedIn()) {
                eventPreviewActions.expand()
            }
            else -> Unit
        }
    }
}
