/*
 * Keeps an action bar presenter in step with a lifecycle. configure builds it from a fresh builder
 * and loads it at once. Later, each start reloads it and each stop saves it, always with null.
 * Until configure runs, onStart and onStop only call the base class.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.actionBar.ActivityActionBarPresenter
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.ui.presenter.LifecyclePresenter

class DetailActionBarPresenter(
    private val eventListActivityActionBarPresenterBuilderFactory: () -> EventListActivityActionBarPresenterBuilder,
    lifecycleOwner: LifecycleOwner,
    dispatchers: Dispatchers
) : LifecyclePresenter(lifecycleOwner, dispatchers) {

    /**
     * Holds the most recently built presenter; each configure call replaces it.
     */
    private var actualActivityActionBarPresenter: ActivityActionBarPresenter? = null

    fun configure(builderBlock: EventListActivityActionBarPresenterBuilder.() -> Unit) {
        // A new builder comes from the factory on each call, so settings do not carry over between
        // configure calls. The result is stored before onLoad runs.
        eventListActivityActionBarPresenterBuilderFactory.invoke()
            .also(builderBlock)
            .build()
            .also {
                actualActivityActionBarPresenter = it
            }
            .onLoad(null)
    }

    override fun onStart() {
        super.onStart()
        actualActivityActionBarPresenter?.onLoad(null)
    }

    override fun onStop() {
        super.onStop()
        actualActivityActionBarPresenter?.onSave(null)
    }

    /**
     * Contract for screens that set an action bar title, or none when null, and later refresh it
     * from their models.
     */
    interface DetailActionBarManager<BaseModel, CommonModel> {

        fun initActionBar(@StringRes title: Int?)

        fun updateActionBar(baseModel: BaseModel, commonModel: CommonModel, dependencyResolver: DependencyResolver)

    }
}
