/*
 * Builds search URLs and fetches parsed SearchItem lists as Flows of Response. Both methods mutate
 * one of two injected UrlBuilder instances before building the URL, so each builder keeps its last
 * query and flags between calls.
 */
package eu.ralravik.RalraVik_cz.view.search

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilder
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.network.downloader.FlowFetcher
import eu.ralravik.network.request.Request
import kotlinx.coroutines.flow.Flow

class SearchRepository(
    private val topSearchUrlBuilder: UrlBuilder,
    private val userSearchUrlBuilder: UrlBuilder,
    private val searchJsonResponseParser: SearchJsonResponseParser,
    private val flowFetcher: FlowFetcher
) {
    enum class FilterType {
        All,
        Competitions,
        Teams
    }

    /**
     * Every call sets all three flags, so none carries over from an earlier filter. All enables
     * participants, players and tournaments, Competitions enables only tournaments, and Teams
     * enables only participants.
     */
    private fun configureFilter(builder: UrlBuilder, filterType: FilterType) {
        when (filterType) {
            FilterType.All -> {
                builder.setSearchParticipants(true)
                builder.setSearchPlayers(true)
                builder.setSearchTournaments(true)
            }
            FilterType.Competitions -> {
                builder.setSearchParticipants(false)
                builder.setSearchPlayers(false)
                builder.setSearchTournaments(true)
            }
            FilterType.Teams -> {
                builder.setSearchParticipants(true)
                builder.setSearchPlayers(false)
                builder.setSearchTournaments(false)
            }
        }
    }

    fun search(query: String, filterType: FilterType): Flow<Response<List<SearchItem>>> {
        // The query and the filter are both set on the shared builder, and the URL is built right
        // after, within this call.
        userSearchUrlBuilder.setQuery(query)
        configureFilter(userSearchUrlBuilder, filterType)
        return flowFetcher.fetch(
            Request.Builder<List<SearchItem>>()
                .url(userSearchUrlBuilder.build())
                .responseParser(searchJsonResponseParser)
                .build()
        )
    }

    /**
     * Sets no query, so this URL depends only on the filter and on whatever the builder already
     * holds.
     */
    fun searchTop(filterType: FilterType): Flow<Response<List<SearchItem>>> {
        configureFilter(topSearchUrlBuilder, filterType)
        return flowFetcher.fetch(
            Request.Builder<List<SearchItem>>()
                .url(topSearchUrlBuilder.build())
                .responseParser(searchJsonResponseParser)
                .build()
        )
    }
}
