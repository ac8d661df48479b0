/*
 * Exposes the active days for a given day, month and year as a flow of responses. It builds a
 * request that carries the list parser and decorated headers, then hands it to the repeating
 * fetcher along with the URL for those values.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu.calendar

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.network.downloader.RepeatFlowFetcher
import eu.ralravik.network.request.HeaderDecorator
import eu.ralravik.network.request.Request
import eu.ralravik.network.response.ResponseParser

import kotlinx.coroutines.flow.Flow

class ActiveDaysRepository(
    private val urlProvider: ActiveDaysUrlProvider,
    private val flowFetcher: RepeatFlowFetcher,
    private val responseParser: ResponseParser<List<ActiveDaysItem>>,
    private val headerDecorator: HeaderDecorator
) {

    fun getActiveDays(
        relativeDay: Int,
        month: Int,
        year: Int
    ): Flow<Response<List<ActiveDaysItem>>> {
        val request = Request.Builder<List<ActiveDaysItem>>()
            .responseParser(responseParser).apply { headerDecorator.decorate(this) }
        return flowFetcher.fetch(request, urlProvider.getUrl(relativeDay, month, year))
    }
}
