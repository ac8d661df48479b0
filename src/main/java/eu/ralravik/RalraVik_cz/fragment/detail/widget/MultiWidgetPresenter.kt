/*
 * Shows or hides a fixed set of widget presenters, keyed by type, from a set of active types held
 * in a state flow. setActivePresenterTypes writes that set. Once onStart has run, a collector on
 * the main dispatcher walks every presenter on each new set, attaching those whose type is in it
 * and tearing down the rest. Hosting lists get each presenter's adapter by looking up its type.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.AdapterProvider
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.FakeItemAdapterComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.WidgetPresenter
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiWidgetPresenter<TYPE>(
    private val presenters: Map<TYPE, WidgetPresenter<*>>,
    lifecycleOwner: LifecycleOwner,
    private val dispatchers: Dispatchers,
) : LifecyclePresenter(lifecycleOwner, dispatchers),
    AdapterProvider<TYPE> {
    /**
     * Starts empty, so the first collection deactivates every presenter until a set is supplied. A
     * StateFlow skips a value equal to its current one, so sending the same set again does
     * nothing.
     */
    private val activePresenters = MutableStateFlow<Set<TYPE>>(setOf())

    /**
     * A null type throws RuntimeException. A type missing from the map throws from getValue
     * instead.
     */
    override fun getAdapter(t: TYPE?): RecyclerView.Adapter<in RecyclerView.ViewHolder> =
        t?.let {
            presenters.getValue(t).getAdapter()
        } ?: throw RuntimeException("Not allowed")

    override fun onStart() {
        super.onStart()
        dataScope.launch {
            withContext(dispatchers.main) {
                // Each emission applies the whole set again, so presenters that are already active
                // get attachToLifecycle called again.
                activePresenters.collect {
                    presenters.forEach { (type, presenter) ->
                        if (it.contains(type)) {
                            activatePresenter(presenter)
                        } else {
                            deactivatePresenter(presenter)
                        }
                    }
                }
            }
        }
    }

    fun setActivePresenterTypes(types: Set<TYPE>) {
        activePresenters.value = types
    }

    private fun activatePresenter(presenter: WidgetPresenter<*>) {
        presenter.attachToLifecycle()
    }

    /**
     * Steps back down the lifecycle in order: pause, then stop, then detach. Each step runs only
     * if the presenter's state has reached that level. Afterwards it replaces the adapter's
     * contents with a single placeholder item. The cast requires the adapter to be a ListAdapter.
     */
    private fun deactivatePresenter(presenter: WidgetPresenter<*>) {
        if (presenter.state.isAtLeast(Lifecycle.State.RESUMED)) {
            presenter.onPause()
        }
        if (presenter.state.isAtLeast(Lifecycle.State.STARTED)) {
            presenter.onStop()
        }
        if (
            presenter.state.isAtLeast(Lifecycle.State.INITIALIZED)
        ) {
            presenter.detachFromLifecycle()
        }
        (presenter.getAdapter() as ListAdapter<Any, *>).submitList(listOf(FakeItemAdapterComponent.FAKE_ITEM))
    }
}
