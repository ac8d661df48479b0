/*
 * Turns a raw Response fetcher for a DuelKey into a ball-by-ball data stream, by wrapping it with
 * the provider's ball-by-ball fetcher factory and passing that to the platform stream factory.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.BallByBall
import eu.ralravik.multiplatformnetwork.Response

internal class BallByBallDataStreamFactory(private val provider: WidgetRepositoryProvider) :
    Function1<Fetcher<DuelKey, out Response>, DataStream<DuelKey, BallByBall>> {

    /**
     * Nothing is cached here; every call asks create for a stream again.
     */
    override operator fun invoke(dataFetcher: Fetcher<DuelKey, out Response>): DataStream<DuelKey, BallByBall> {
        return provider.platformDataStreamFactory.create(
            provider.ballByBallFetcherFactory.invoke(dataFetcher),
            RepositoryFetcherFactory.MEMORY_CACHE_TTL
        )
    }
}
