/*
 * Turns a list item click into in-app navigation to a detail page built from the model's sport and
 * event ids. Any other model, including null, is ignored.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view

import eu.ralravik.RalraVik_cz.data.participant.EventTabListable
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator

class ListItemClickNavigationHandler {

    fun handleClick(navigator: Navigator, model: Any?) {
        if (model is EventTabListable) {
            navigator.navigateWithinAppTo(
                Destination.DetailPage(model.sportId, model.eventId, null)
            )
        }
    }
}
