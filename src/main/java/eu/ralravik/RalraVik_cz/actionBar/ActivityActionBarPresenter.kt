package eu.ralravik.RalraVik_cz.actionBar

import eu.ralravik.core.ui.actionBar.ActionBarBuilder
import eu.ralravik.core.ui.actionBar.ActionBarItem
import eu.ralravik.core.ui.actionBar.ActionBarPresenter
import eu.ralravik.javalib.dependency.State
import eu.ralravik.javalib.mvp.Presenter

import kotlinx.coroutines.CoroutineScope

/**
 * The action bar of one screen. onLoad puts the screen's items into the activity's action bar,
 * routes a tap on an item to that item's callback and starts the screen's jobs; onSave takes the
 * callbacks and the jobs away again, so the next screen starts from a clean bar.
 */
class ActivityActionBarPresenter(
    private val actionBarPresenter: ActionBarPresenter,
    private val actionBarItems: Map<Int, Pair<ActionBarItem, (ActionBarItem) -> Unit>>,
    private val jobs: List<suspend CoroutineScope.() -> Unit>,
) : Presenter<Void> {

    private val actionListener: (Int, ActionBarItem) -> Unit = { _, item ->
        actionBarItems[item.id]?.second?.invoke(item)
    }

    override fun onLoad(state: State<Void>?) {
        actionBarPresenter.removeAllListeners()
        actionBarPresenter.removeAllJobs()
        val builder = ActionBarBuilder()
        actionBarItems.forEach { (id, item) -> builder.add(id, item.first) }
        actionBarPresenter.setUp(builder)
        actionBarPresenter.addActionListener(actionListener)
        jobs.forEach { actionBarPresenter.addJob(it) }
    }

    override fun onSave(state: State<Void>?) {
        actionBarPresenter.removeActionListener(actionListener)
        actionBarPresenter.removeAllJobs()
    }
}
