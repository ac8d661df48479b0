package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity

/**
 * Receives what the favourites loader reports: loaded data, a network error state, or that the
 * data must be loaded again.
 */
interface MyFSLoaderResponseManager {
    fun onDataLoaded(data: EventListEntity)

    fun onNetworkError(isError: Boolean)

    fun onReload()
}
