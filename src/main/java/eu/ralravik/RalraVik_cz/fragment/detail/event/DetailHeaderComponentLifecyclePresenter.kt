/*
 * Lifecycle-bound presenter base whose subclasses must implement a suspend update that renders one
 * detail view state.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import androidx.lifecycle.LifecycleOwner

import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter

abstract class DetailHeaderComponentLifecyclePresenter<in VIEW_STATE>(lifecycleOwner: LifecycleOwner, dispatchers: Dispatchers) :
    LifecyclePresenter(lifecycleOwner, dispatchers) {

    abstract suspend fun update(viewState: VIEW_STATE)
}
