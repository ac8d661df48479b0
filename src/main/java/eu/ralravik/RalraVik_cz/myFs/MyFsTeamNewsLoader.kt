/*
 * Loader for the followed teams' news. createContextHolder builds a holder from the followed team
 * IDs. When a load finishes, the holder joins the returned strings, parses them into one feed node
 * and passes it to the response manager. Network errors take the same route. The response manager
 * must be set through setResponseManager before results arrive, because the calls use safe calls
 * and otherwise drop the data or error.
 */
package eu.ralravik.RalraVik_cz.myFs

import android.content.Context
import android.os.Bundle

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory
import eu.ralravik.javalib.data.context.ContextHolder
import eu.ralravik.javalib.data.context.updater.myFs.news.MyFsTeamNewsContextHolder
import eu.ralravik.multiplatform.JavaReader
import eu.ralravik.multiplatform.feed.FeedParser
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeObjectFactory

import java.io.StringReader

class MyFsTeamNewsLoader(
    context: Context?,
    private val myTeams: MyTeamsRepository
) : AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>>(context) {
    private var contextHolder: MyFsTeamNewsContextHolder? = null
    /**
     * One factory and parser are made per loader and reused for every finished load.
     */
    private val objectFactory = NodeObjectFactory()
    private val nodeFeedParser = FeedParser<Node>(objectFactory)
    private var responseManager: MyFsTeamNewsLoaderResponseManager? = null

    override fun createContextHolder(): ContextHolder<*> {
        // The followed team IDs are read once, when the holder is created.
        val contextHolder = object : MyFsTeamNewsContextHolder(myTeams.ids.value) {
            override fun onRefresh() {}
            override fun onContextDestroyed() {
                // Destruction of the context is passed on to the loader's own onDestroyContext.
                onDestroyContext()
            }

            override fun onRestart() {}
            // A null result reports nothing, neither data nor error, to the response manager.
            override fun onLoadFinished(data: List<String>?) {
                if (data != null) {
                    // All response strings are joined into one string and read as a single feed,
                    // so one parse yields one node for the whole batch.
                    val node = nodeFeedParser.parse(
                        JavaReader(
                            StringReader(
                                data.joinToString()
                            )
                        )
                    )
                    responseManager?.onDataLoaded(node)
                }
            }

            override fun onNetworkError(isForceUpdate: Boolean) {
                responseManager?.onNetworkError(isForceUpdate)
            }
        }
        this.contextHolder = contextHolder
        return contextHolder
    }

    fun setResponseManager(responseManager: MyFsTeamNewsLoaderResponseManager) {
        this.responseManager = responseManager
    }
}
