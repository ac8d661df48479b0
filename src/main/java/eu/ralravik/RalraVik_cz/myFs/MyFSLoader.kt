/*
 * Loads My FS events through an anonymous MyGamesContextHolder whose callbacks forward to the
 * response manager: network errors as they are, refresh and restart both as a reload, and finished
 * loads as data. Context destruction goes to the loader's own onDestroyContext. The three
 * constructor flags are handed to the holder unchanged.
 */
package eu.ralravik.RalraVik_cz.myFs

import android.content.Context
import android.os.Bundle
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory
import eu.ralravik.javalib.data.context.ContextHolder
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder

class MyFSLoader(
    context: Context, private val loadMyGames: Boolean,
    private val loadMyTeams: Boolean, private val hasOdds: Boolean
) :
    AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>>(context) {

    /**
     * Null until setResponseManager is called; callbacks arriving before then are dropped.
     */
    private var responseManager: MyFSLoaderResponseManager? = null

    override fun createContextHolder(): ContextHolder<*> {
        return object : MyGamesContextHolder<EventListEntity>(
            loadMyGames, loadMyTeams,
            hasOdds
        ) {
            override fun onNetworkError(bool: Boolean) {
                run {
                    this@MyFSLoader.responseManager?.onNetworkError(bool)
                }
            }

            override fun onRefresh() {
                run {
                    this@MyFSLoader.responseManager?.onReload()
                }
            }

            override fun onRestart() {
                run {
                    this@MyFSLoader.responseManager?.onReload()
                }
            }

            override fun onLoadFinished(t: EventListEntity?) {
                // A null result is ignored rather than forwarded.
                if (t != null) {
                    this@MyFSLoader.responseManager?.onDataLoaded(t)
                }
            }

            override fun onContextDestroyed() {
                run {
                    this@MyFSLoader.onDestroyContext()
                }
            }
        }
    }

    /**
     * Replaces any earlier manager; only the latest one receives callbacks.
     */
    fun setResponseManager(responseManager: MyFSLoaderResponseManager) {
        this.responseManager = responseManager
    }
}
