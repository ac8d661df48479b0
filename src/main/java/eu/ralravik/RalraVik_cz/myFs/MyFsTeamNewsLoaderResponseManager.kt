package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.multiplatform.feed.nodes.Node

/**
 * Receives what the favourite-team news loader reports: the parsed news feed, or a network error.
 */
interface MyFsTeamNewsLoaderResponseManager {
    fun onDataLoaded(data: Node)

    fun onNetworkError(networkError: Boolean)
}
