/*
 * Exposes the My FS item list and a count as read-only LiveData, posting values so they may be set
 * from any thread.
 */
package eu.ralravik.RalraVik_cz.myFs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.ralravik.core.ui.recyclerView.AdapterItem

class MyFSLiveDataWrapper {
    private val adapterMutableLiveData: MutableLiveData<List<AdapterItem<Any>>> = MutableLiveData()
    val adapterLiveData: LiveData<List<AdapterItem<Any>>>
        get() = adapterMutableLiveData

    private val countMutableLiveData: MutableLiveData<Int> = MutableLiveData()
    val countLiveData: LiveData<Int>
        get() = countMutableLiveData

    private var adapterList: MutableList<AdapterItem<Any>> = mutableListOf()

    fun postAdapterData(list: List<AdapterItem<Any>>) {
        adapterList.addAll(list)

        // Posts a new list built from the argument, so observers never hold the caller's list
        // instance, which the list builder reuses.
        adapterMutableLiveData.postValue(emptyList<AdapterItem<Any>>() + list)
    }

    fun clear() {
        adapterList.clear()
    }

    fun postCountData(count: Int) {
        countMutableLiveData.postValue(count)
    }
}
