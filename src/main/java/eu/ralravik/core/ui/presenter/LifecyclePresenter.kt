/*
 * Mirrors the owner's lifecycle into a presenter. An observer forwards each event to open hooks
 * that update state, and subclasses override those hooks, calling super so that state and cleanup
 * keep running. No hook fires until attachToLifecycle has been called, and onDestroy detaches
 * again. dataScope is built lazily, and every stop cancels its running children but keeps the
 * scope usable for the next start.
 */
package eu.ralravik.core.ui.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import eu.ralravik.core.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class LifecyclePresenter(
    protected val lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers,
) : LifecycleOwner {
    
    /**
     * Guards against adding or removing the same observer twice.
     */
    private var isAttached: Boolean = false
    
    override val lifecycle: Lifecycle = lifecycleOwner.lifecycle
    /**
     * Only the hooks set this, so it stays INITIALIZED until an attached observer delivers
     * ON_CREATE.
     */
    var state = Lifecycle.State.INITIALIZED
    
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope itself.
     */
    private val dataScopeDelegate = lazy { CoroutineScope(dispatchers.default + SupervisorJob()) }
    val dataScope: CoroutineScope by dataScopeDelegate
    
    private val observer: LifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() = this@LifecyclePresenter.onCreate()
        
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() = this@LifecyclePresenter.onDestroy()
        
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() = this@LifecyclePresenter.onPause()
        
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() = this@LifecyclePresenter.onResume()
        
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() = this@LifecyclePresenter.onStart()
        
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() = this@LifecyclePresenter.onStop()
    }
    
    fun attachToLifecycle() {
        if (isAttached) return
        isAttached = true
        lifecycle.addObserver(observer)
    }
    
    fun detachFromLifecycle() {
        if (!isAttached) return
        isAttached = false
        lifecycle.removeObserver(observer)
    }
    
    open fun onCreate() {
        state = Lifecycle.State.CREATED
    }
    
    open fun onStart() {
        state = Lifecycle.State.STARTED
    }
    
    open fun onResume() {
        state = Lifecycle.State.RESUMED
    }
    
    open fun onPause() {
        state = Lifecycle.State.STARTED
    }
    
    open fun onStop() {
        state = Lifecycle.State.CREATED
        // Checking first avoids creating a scope only to cancel its work.
        if (dataScopeDelegate.isInitialized()) {
            dataScope.coroutineContext.cancelChildren()
        }
    }
    
    open fun onDestroy() {
        state = Lifecycle.State.DESTROYED
        // Releases the observer so the owner's lifecycle no longer references this presenter.
        detachFromLifecycle()
    }
}
