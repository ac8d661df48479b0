/*
 * Connects an ActionBarViewModel to an ActionBarUIComponent across the owner's lifecycle. onCreate
 * routes UI clicks to the registered listeners, and onStart starts one collector that pushes item
 * lists to the UI. onResume and onPause start and cancel the stored coroutine jobs on a separate
 * main-dispatcher scope. setUp, configure and clear are forwarded to the view model, whose items
 * flow then drives the UI updates.
 */
package eu.ralravik.core.ui.actionBar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ActionBarPresenter @JvmOverloads constructor(
    private val actionBarViewModel: ActionBarViewModel,
    private val actionBarUIComponent: ActionBarUIComponent,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Unit = {
        lifecycleOwner.lifecycleScope.launch(block = it)
    },
) : LifecyclePresenter(lifecycleOwner, dispatchers) {

    // Being a set, adding the same listener instance twice registers it only once.
    private val actionListeners: MutableSet<(Int, ActionBarItem) -> Unit> = mutableSetOf()
    // Stores the blocks rather than Job instances, so each one can be launched again on every
    // resume.
    private val jobs = mutableListOf<suspend CoroutineScope.() -> Unit>()
    private var itemsCollectorLaunched = false
    // SupervisorJob keeps one failing job from cancelling the other jobs or the scope.
    internal var jobsMainScope: CoroutineScope =
        CoroutineScope(dispatchers.main + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        // Iterates over a copy, so a listener may add or remove listeners while it is being
        // notified.
        actionBarUIComponent.setActionListener { position, actionBarItem ->
            actionListeners.toList().forEach { listener -> listener.invoke(position, actionBarItem) }
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag stops repeated onStart calls from launching extra collectors. flowWithLifecycle
        // pauses collection when the lifecycle drops below STARTED and restarts it when the
        // lifecycle returns.
        if (!itemsCollectorLaunched) {
            itemsCollectorLaunched = true
            launcher {
                actionBarViewModel.items.flowWithLifecycle(lifecycle)
                    .collect { listOfItems -> actionBarUIComponent.update(listOfItems) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Launches every stored block again, so each block runs once per resume.
        jobs.forEach { jobsMainScope.launch(block = it) }
    }

    override fun onPause() {
        super.onPause()
        // Cancel only the children so the scope can launch the jobs again on resume.
        jobsMainScope.coroutineContext.cancelChildren()
    }

    fun addJob(block: suspend CoroutineScope.() -> Unit) {
        jobs += block
        // If the owner is already resumed the job starts now; otherwise it first runs at the next
        // onResume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            jobsMainScope.launch(block = block)
        }
    }

    fun removeAllJobs() {
        // Cancels the running jobs and discards them, so later resumes launch nothing until addJob
        // is called again.
        jobsMainScope.coroutineContext.cancelChildren()
        jobs.clear()
    }

    fun addActionListener(listener: (Int, ActionBarItem) -> Unit) {
        actionListeners.add(listener)
    }

    fun clear() {
        actionBarViewModel.clear()
    }

    fun <T : ActionBarItem> configure(id: Int, block: T.() -> T) {
        actionBarViewModel.configure(id, block)
    }

    fun removeActionListener(listener: (Int, ActionBarItem) -> Unit) {
        actionListeners.remove(listener)
    }

    fun removeAllListeners() {
        actionListeners.clear()
    }

    fun setUp(actionBarBuilder: ActionBarBuilder) {
        actionBarViewModel.setUp(actionBarBuilder)
    }

}
