/*
 * Gathers action bar items, each keyed by a numeric slot and paired with a click handler, plus a
 * list of jobs, then passes snapshots of both to a factory that creates the presenter. The add
 * methods return the builder for chaining.
 */
package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.actionBar.ActionBarItem
import eu.ralravik.core.ui.actionBar.ActionBarPosition
import eu.ralravik.core.ui.actionBar.ActionBarPresenter
import kotlinx.coroutines.CoroutineScope

/**
 * By default the factory wraps the given presenter; passing another factory changes how the result
 * is created.
 */
class LsFragmentActivityActionBarPresenterBuilder @JvmOverloads constructor(
    actionBarPresenter: ActionBarPresenter,
    private val activityActionBarPresenterFactory: (
        actionBarItems: Map<Int, Pair<ActionBarItem, (ActionBarItem) -> Unit>>,
        jobs: List<suspend CoroutineScope.() -> Unit>
    ) -> ActivityActionBarPresenter = { actionBarItems, jobs ->
        ActivityActionBarPresenter(actionBarPresenter, actionBarItems, jobs)
    }
) {

    private val actionBarItems: MutableMap<Int, Pair<ActionBarItem, (ActionBarItem) -> Unit>> = mutableMapOf()
    private val jobs: MutableList<suspend CoroutineScope.() -> Unit> = mutableListOf()

    // Copies are made before clearing, so the built presenter keeps its items while the builder
    // starts empty again.
    fun build(): ActivityActionBarPresenter = activityActionBarPresenterFactory(actionBarItems.toMap(), jobs.toList()).also {
        actionBarItems.clear()
        jobs.clear()
    }

    fun addBackButton(onClick: () -> Unit) =
        apply {
            // Keying by 5 means a second call replaces the earlier back button instead of adding
            // another.
            actionBarItems[5] = ActionBarItem.Button(
                ActionBarPosition.LEFT,
                true,
                false,
                R.drawable.icon_01_action_back_1,
                5
            ) to { onClick() }
        }

    fun addSectionTitle(title: String) =
        apply {
            // The title is paired with a no-op handler.
            actionBarItems[10] = ActionBarItem.SubSection(
                ActionBarPosition.LEFT,
                true,
                title,
                10
            ) to {}
        }
}
