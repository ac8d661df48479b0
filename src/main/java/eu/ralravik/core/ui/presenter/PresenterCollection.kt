package eu.ralravik.core.ui.presenter

import androidx.lifecycle.LifecycleOwner
import eu.ralravik.core.Dispatchers

/**
 * When there is presenters belonging to one view, collect them using this class.
 * All of the lifecycle events are forwarded to each of the presenters.
 */
class PresenterCollection(
    presenters: Array<LifecyclePresenter>,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
) : LifecyclePresenter(lifecycleOwner, dispatchers = dispatchers) {
    
    /**
     * toList copies the array, so later writes to the passed array don't change who receives
     * events.
     */
    val presenters: List<LifecyclePresenter> = presenters.toList()
    
    /**
     * Each child gets the event before the collection updates its own state. Children are driven
     * only through these calls, so their own detach in onDestroy does nothing unless they attached
     * themselves.
     */
    override fun onCreate() {
        presenters.forEach { it.onCreate() }
        super.onCreate()
    }
    
    override fun onStart() {
        presenters.forEach { it.onStart() }
        super.onStart()
    }
    
    override fun onResume() {
        presenters.forEach { it.onResume() }
        super.onResume()
    }
    
    override fun onPause() {
        presenters.forEach { it.onPause() }
        super.onPause()
    }
    
    override fun onStop() {
        presenters.forEach { it.onStop() }
        super.onStop()
    }
    
    override fun onDestroy() {
        presenters.forEach { it.onDestroy() }
        super.onDestroy()
    }
}
