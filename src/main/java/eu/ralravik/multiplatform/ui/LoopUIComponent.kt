/*
 * Shows each update at once on a refreshable component, then re-pushes the same data every
 * ttlInMillis through a loop started by the injected launcher. job holds only the latest loop, and
 * each update cancels it before starting another.
 */
package eu.ralravik.multiplatform.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LoopUIComponent<M : Any, ACTION>(
    private val uiComponent: RefreshableUIComponent<M, ACTION>,
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Job,
    private val ttlInMillis: Long = TTL_ONE_SECOND
) : UIComponent<M, ACTION> {
    private var job: Job? = null

    internal var coDelay: suspend (Long) -> Unit = { delay(it) }

    override fun update(data: M) {
        job?.cancel()
        uiComponent.update(data)

        if (!uiComponent.canBeRefreshed()) return
        job = launcher {
            while (isActive) {
                coDelay(ttlInMillis)

                // A false check only skips that pass; the loop never exits on this check, and only
                // cancellation ends it.
                if (uiComponent.canBeRefreshed())
                    uiComponent.update(data)
            }
        }
    }

    override fun setActionListener(action: ACTION) {
        uiComponent.setActionListener(action)
    }

    interface RefreshableUIComponent<in M, ACTION> : UIComponent<M, ACTION> {
        fun canBeRefreshed(): Boolean
    }

    companion object {
        const val TTL_ONE_SECOND = 1_000L
    }
}
