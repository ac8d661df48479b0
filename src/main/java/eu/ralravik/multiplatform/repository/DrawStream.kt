/*
 * Builds a DataStream of DrawModel keyed by DrawKey from a Response fetcher.
 * drawModelFetcherFactory adapts the fetcher, and platformDataStreamFactory.create builds the
 * stream with MEMORY_CACHE_TTL.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.standings.DrawModel
import eu.ralravik.multiplatformnetwork.Response

internal class DrawStream(
    private val provider: WidgetRepositoryProvider
) : (Fetcher<in DrawKey, Response>) -> DataStream<DrawKey, DrawModel> {
    /**
     * Because the class implements a function type, an instance can be called directly as
     * drawStream(fetcher).
     */
    override fun invoke(dataFetcher: Fetcher<in DrawKey, Response>): DataStream<DrawKey, DrawModel> =
        provider.platformDataStreamFactory.create(
            provider.drawModelFetcherFactory(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
}
