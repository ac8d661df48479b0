/*
 * Holds the news screen's state across configuration changes. processData keeps the data wrapper
 * and builder, clears the LiveData wrapper and posts the rebuilt rows, which the UI reads through
 * adapterLiveData. The loading, error and loader-started flags start as false and change only
 * through their setters.
 */
package eu.ralravik.RalraVik_cz.myFs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import eu.ralravik.RalraVik_cz.data.MyFsNewsDataWrapper
import eu.ralravik.core.ui.recyclerView.AdapterItem

class MyFsNewsViewModel : ViewModel() {
    private val newsLiveDataWrapper = MyFSLiveDataWrapper()
    private var myFsNewsAdapterListBuilder: MyFsNewsAdapterListBuilder? = null
    private var myFsNewsDataWrapper: MyFsNewsDataWrapper? = null

    private val _loadingState = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = _loadingState

    private val _errorState = MutableLiveData(false)
    val errorState: LiveData<Boolean> = _errorState

    private val _loaderStarted = MutableLiveData(false)
    val loaderStarted: LiveData<Boolean> = _loaderStarted

    fun processData(
        dataWrapper: MyFsNewsDataWrapper,
        adapterListBuilder: MyFsNewsAdapterListBuilder
    ) {
        myFsNewsDataWrapper = dataWrapper
        this.myFsNewsAdapterListBuilder = adapterListBuilder
        newsLiveDataWrapper.clear()
        // buildList deduplicates and sorts its list in place, so it gets a copy of the wrapper's
        // list and the wrapper keeps the nodes as they came.
        newsLiveDataWrapper.postAdapterData(
            adapterListBuilder.buildList(dataWrapper.teamNewsDataWrapperList.toMutableList())
        )
    }

    /**
     * Each read returns the LiveData held by the LiveData wrapper, so observers see every list
     * that processData posts.
     */
    val adapterLiveData: LiveData<List<AdapterItem<Any>>>
        get() = newsLiveDataWrapper.adapterLiveData

    fun setErrorState(errorState: Boolean) {
        // Assigning LiveData.value must happen on the main thread, so these setters are meant for
        // UI-thread callers.
        _errorState.value = errorState
    }

    fun setLoaderStarted(started: Boolean) {
        _loaderStarted.value = started
    }

    fun setLoadingState(loadingState: Boolean) {
        _loadingState.value = loadingState
    }
}
