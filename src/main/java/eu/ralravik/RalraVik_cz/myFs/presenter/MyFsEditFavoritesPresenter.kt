/*
 * Shows the editable list of followed teams. It registers itself as the loader's response manager
 * and sets up the recycler. When initLoader is called, it prepares the event-list arguments and
 * starts loading. Loaded data is flattened into adapter rows and submitted, and the loading dialog
 * is then hidden. Network errors go to the loading observer, and reload requests are ignored.
 */
package eu.ralravik.RalraVik_cz.myFs.presenter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.EventListAdapter
import eu.ralravik.RalraVik_cz.actionBar.ActivityActionBarPresenter
import eu.ralravik.RalraVik_cz.data.ParticipantModel
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListDataProviderSettingsFactoryImpl
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArgumentsFactory
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType
import eu.ralravik.RalraVik_cz.myFs.MyFSLoader
import eu.ralravik.RalraVik_cz.myFs.MyFSLoaderResponseManager
import eu.ralravik.RalraVik_cz.myFs.data.MyFsEmptyScreenModel
import eu.ralravik.RalraVik_cz.myFs.data.Tab
import eu.ralravik.RalraVik_cz.myFs.fragment.FSLoadingObserver
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem

/**
 * The provider settings factory defaults to the "my teams edit" filter, so callers may omit it.
 */
class MyFsEditFavoritesPresenter (
    private val fsLoadingObserver: FSLoadingObserver,
    private val loader: MyFSLoader,
    private val actionBarPresenter: ActivityActionBarPresenter,
    private val favoritesAdapter: Adapter,
    favoritesRecyclerView: RecyclerView,
    context: Context,
    private val eventListProviderSettingsFactory: EventListDataProviderSettingsFactoryImpl =
        EventListDataProviderSettingsFactoryImpl(FilterType.FILTER_MY_TEAMS_EDIT)
): MyFSLoaderResponseManager {

    companion object {
        private val eventListFragmentArgumentsFactory = EventListFragmentArgumentsFactory()
        /**
         * Fresh arguments are made on each call, from one factory shared by all instances, with
         * fixed values and the MYFS main tab.
         */
        private fun makeEventListFragmentArguments() = eventListFragmentArgumentsFactory.makeArgumentsHolder(
            0,
            0,
            MainTabs.MYFS,
            null, null, null, -1
        )
            .let(eventListFragmentArgumentsFactory::makeArguments);
    }

    init {
        // This registration must happen first, because the loader reports results through
        // onDataLoaded and onNetworkError on this object.
        loader.setResponseManager(this)
        favoritesRecyclerView.layoutManager = LinearLayoutManager(context)
        favoritesRecyclerView.adapter = favoritesAdapter
    }

    /**
     * Walks the provider by index. Each ParticipantModel adds a type 3 row plus a type 1 spacer,
     * each Sport adds one type 2 row, and other items are dropped. For example, [Sport,
     * Participant, Participant] gives 5 rows.
     */
    private fun castFilterAndDecorateDataList(eventListDataProvider: EventListAdapter.DataProvider): List<AdapterItem<Any>> {
        val result = mutableListOf<AdapterItem<Any>>()
        for (i in 0 until eventListDataProvider.count()) {
            when( val item = eventListDataProvider.getItem(i)) {
                is ParticipantModel -> {
                    // participant row followed by a spacer row
                    result.add(AdapterItem(3, item))
                    result.add(AdapterItem(1, 0))
                }
                is Sport -> result.add(AdapterItem(2, item))
            }
        }
        insertEmptyScreenIfNeeded(result)
        return result
    }

    private fun insertEmptyScreenIfNeeded(result: MutableList<AdapterItem<Any>>) {
        // When nothing matched, the list is a single type 4 empty-screen row, so the adapter never
        // receives an empty list.
        if (result.isEmpty()) {
            result.add(AdapterItem(4, MyFsEmptyScreenModel(Tab.EDIT_MY_TEAMS, findOption = true)))
        }
    }

    fun initLoader() {
        // The arguments must be set before loading, because onDataLoaded builds its provider from
        // makeSettings on this factory.
        eventListProviderSettingsFactory.setEventListFragmentArguments(makeEventListFragmentArguments())
        loadData()
    }

    override fun onDataLoaded(data: EventListEntity) {
        // The list is submitted first, and only then is the loading dialog hidden.
        favoritesAdapter.submitList(castFilterAndDecorateDataList(data.getEventListDataProvider(eventListProviderSettingsFactory.makeSettings())))
        fsLoadingObserver.hideLoadingDialog()
    }

    private fun loadData() {
        loader.startLoading()
    }

    fun onLoad() {
        actionBarPresenter.onLoad(null)
    }

    /**
     * The flag is passed through unchanged, so false also reaches showError.
     */
    override fun onNetworkError(isError: Boolean) {
        fsLoadingObserver.showError(isError)
    }

    /**
     * Reload requests from the loader are ignored by this presenter.
     */
    override fun onReload() = Unit

    fun onSave() {
        actionBarPresenter.onSave(null)
    }

    fun stopLoading() {
        loader.stopLoading()
    }
}
