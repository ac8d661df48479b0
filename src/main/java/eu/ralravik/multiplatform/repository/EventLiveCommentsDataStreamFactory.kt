/*
 * Gives a DuelKey-keyed stream of ILiveComments: the caller's Response fetcher is first wrapped by
 * the provider's live comments fetcher factory, and the wrapped fetcher goes to the platform
 * stream factory's create.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.liveComments.ILiveComments
import eu.ralravik.multiplatformnetwork.Response

internal class EventLiveCommentsDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, ILiveComments>> {

    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, ILiveComments> {
        // Each call invokes the fetcher factory and create again; no result is kept by this class.
        return provider.platformDataStreamFactory.create(
            provider.duelLiveCommentsFetcherFactory.invoke(
                dataFetcher
            ), RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
