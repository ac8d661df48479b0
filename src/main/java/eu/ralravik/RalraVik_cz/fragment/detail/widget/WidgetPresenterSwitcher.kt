/*
 * Keeps at most one widget presenter attached to the lifecycle at a time. It resolves a TYPE value
 * through the provider, and null maps to the provider's empty presenter. On a real change, the
 * previous presenter is stepped down first. Every adapter that does not belong to the new
 * presenter is then reset to the placeholder item, and only then does the new presenter attach.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget

import androidx.lifecycle.Lifecycle
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.FakeItemAdapterComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter

public class WidgetPresenterSwitcher<TYPE>(
    private val widgetPresenterProvider: WidgetPresenterProvider<TYPE>
) {
    private var lastActivePresenter: WidgetPresenter<*>? = null

    /**
     * Steps down in order: pause, then stop, then detach, with each call guarded by the
     * presenter's current state.
     */
    private fun detach(presenter: WidgetPresenter<*>) {
        if (presenter.state.isAtLeast(Lifecycle.State.RESUMED)) {
            presenter.onPause()
        }
        if (presenter.state.isAtLeast(Lifecycle.State.STARTED)) {
            presenter.onStop()
        }
        if (presenter.state.isAtLeast(Lifecycle.State.INITIALIZED)) {
            presenter.detachFromLifecycle()
        }
    }

    public fun setActivePresenter(presenter: TYPE?) {
        val activePresenter = if (presenter == null)
            widgetPresenterProvider.emptyPresenter
        else
            widgetPresenterProvider.getPresenter(presenter)

        // Selecting the same presenter again (compared with ==) returns early, so nothing is
        // detached, reset or reattached.
        if (activePresenter == lastActivePresenter) {
            return
        }

        if (lastActivePresenter != null) {
            detach(lastActivePresenter!!)
        }

        // Every adapter not used by the new presenter gets a placeholder item
        widgetPresenterProvider.getAllAdapters().filter {
            it != activePresenter.getAdapter()
        }.forEach {
            it.submitList(listOf(FakeItemAdapterComponent.FAKE_ITEM))
        }
        activePresenter.attachToLifecycle()
        lastActivePresenter = activePresenter
    }

}
