/*
 * Connects a team-news loader, a view model's LiveData and a loading/error dialog for one view
 * lifecycle. Construction registers this presenter as the loader's response manager, then attaches
 * observers. A true loaderStarted value calls initLoader, which starts the loader and raises the
 * loading state. The loader reports back through onDataLoaded or onNetworkError. When the view
 * model publishes an adapter list, it is submitted to the adapter and both the loading and error
 * states are cleared.
 */
package eu.ralravik.RalraVik_cz.myFs.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import eu.ralravik.RalraVik_cz.actionBar.ActivityActionBarPresenter
import eu.ralravik.RalraVik_cz.data.MyFsNewsDataWrapper
import eu.ralravik.RalraVik_cz.myFs.MyFsNewsAdapterListBuilder
import eu.ralravik.RalraVik_cz.myFs.MyFsNewsViewModel
import eu.ralravik.RalraVik_cz.myFs.MyFsTeamNewsLoader
import eu.ralravik.RalraVik_cz.myFs.MyFsTeamNewsLoaderResponseManager
import eu.ralravik.RalraVik_cz.myFs.data.NewsNodeConverter
import eu.ralravik.RalraVik_cz.myFs.fragment.FSLoadingObserver
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.multiplatform.feed.nodes.Node

class MyFsTeamNewsPresenter(
    private val viewModel: MyFsNewsViewModel,
    private val adapterListBuilder: MyFsNewsAdapterListBuilder,
    private val fsLoadingObserver: FSLoadingObserver,
    private val viewLifecycleOwner: LifecycleOwner,
    private val loader: MyFsTeamNewsLoader,
    private val actionBarPresenter: ActivityActionBarPresenter,
    private val newsAdapter: Adapter,
    private val newsNodeConverter: NewsNodeConverter = NewsNodeConverter()
) :
    MyFsTeamNewsLoaderResponseManager {

    init {
        // Registered before the observers are attached, so callbacks from a load that they start
        // already reach this presenter.
        loader.setResponseManager(this)
        observeData()
        observeLoading()
        observeLoader()
    }

    private fun loadData() {
        // Guards against a second start if loaderStarted emits true again while a load is still
        // running.
        if (!loader.isStarted) {
            loader.startLoading()
            viewModel.setLoadingState(true)
        }
    }

    private fun observeLoading() {
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            if (it) {
                fsLoadingObserver.showLoadingDialog()
            } else {
                fsLoadingObserver.hideLoadingDialog()
            }
        })
        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            // A false value is ignored here, so an error already shown is not hidden by this
            // observer.
            if (it) {
                fsLoadingObserver.showError(it)
            }
        })
    }

    override fun onDataLoaded(data: Node) {
        viewModel.processData(
            MyFsNewsDataWrapper(newsNodeConverter.collectNewsSharedLibNodes( data)),
            adapterListBuilder
        )
        // Cleared after a successful load, so an earlier network error no longer counts as
        // current.
        viewModel.setErrorState(false)
    }

    /**
     * loaderStarted is reset to false so that a later true value passes through observeLoader and
     * starts a new load.
     */
    fun stopLoading() {
        viewModel.setLoadingState(false)
        viewModel.setLoaderStarted(false)
        loader.stopLoading()
    }

    private fun observeData() {
        viewModel.adapterLiveData.observe(viewLifecycleOwner, Observer {
            newsAdapter.submitList(it)
            // Setting loading to false hides the dialog through the loadingState observer.
            viewModel.setLoadingState(false)
            viewModel.setErrorState(false)
        })
    }

    private fun observeLoader() {
        viewModel.loaderStarted.observe(viewLifecycleOwner, Observer {
            if (it) {
                initLoader()
            }
        })
    }

    fun initLoader() {
        loadData()
    }

    fun onLoad() {
        actionBarPresenter.onLoad(null)
    }

    override fun onNetworkError(networkError: Boolean) {
        // The flag is passed straight through: true shows the error, but false only updates the
        // state, because the errorState observer ignores false.
        viewModel.setErrorState(networkError)
    }

    fun onSave() {
        actionBarPresenter.onSave(null)
    }


}
