/*
 * Exposes ActivityActionBarPresenter construction as a plain three-argument function value, so the
 * factory can be passed wherever such a builder function is expected.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.core.ui.actionBar.ActionBarItem
import eu.ralravik.core.ui.actionBar.ActionBarPresenter
import kotlinx.coroutines.CoroutineScope

object ActivityActionBarPresenterFactory : (ActionBarPresenter, Map<Int, Pair<ActionBarItem, (ActionBarItem) -> Unit>>, List<suspend CoroutineScope.() -> Unit>) -> ActivityActionBarPresenter {
    override fun invoke(
        actionBarPresenter: ActionBarPresenter,
        actionBarItems: Map<Int, Pair<ActionBarItem, (ActionBarItem) -> Unit>>,
        jobs: List<suspend CoroutineScope.() -> Unit>
    ): ActivityActionBarPresenter {

        // Each call builds a new presenter; nothing is cached or shared between calls.
        return ActivityActionBarPresenter(actionBarPresenter, actionBarItems, jobs)
    }
}
