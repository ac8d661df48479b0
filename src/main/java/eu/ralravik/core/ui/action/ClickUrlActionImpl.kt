/*
 * Handles a link click by navigating inside the app to a GoToUrl destination built from the URL.
 */
package eu.ralravik.core.ui.action

import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class ClickUrlActionImpl(private val navigator: () -> Navigator) : ClickUrlAction {

    override fun onLinkClicked(url: String) {
        // The navigator lambda is called on every click.
        navigator().navigateWithinAppTo(Destination.GoToUrl(url, true))
    }
}
