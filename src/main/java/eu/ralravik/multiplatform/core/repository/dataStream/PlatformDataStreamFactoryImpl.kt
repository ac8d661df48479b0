/*
 * Builds a DataStream backed by a Store4 store, where a key missing from memory is loaded by
 * calling the given fetcher, and loaded values are cached in memory until the given duration has
 * passed since they were written. Each create call builds a separate store and cache.
 */
package eu.ralravik.multiplatform.core.repository.dataStream

import com.dropbox.android.external.store4.Fetcher as StoreFetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.StoreBuilder
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

class PlatformDataStreamFactoryImpl : PlatformDataStreamFactory {

    /**
     * The opt-in covers passing the kotlin.time Duration to setExpireAfterWrite.
     */
    @OptIn(ExperimentalTime::class)
    override fun <KEY : Any, OUTPUT : Any> create(fetcher: Fetcher<KEY, OUTPUT>, duration: Duration): DataStream<KEY, OUTPUT> {
        return StoreDataStream(
            store4 = StoreBuilder
                .from(
                    StoreFetcher.of { key: KEY ->
                        fetcher.fetch(key)
                    }
                )
                .cachePolicy(
                    MemoryPolicy
                        .builder<KEY, OUTPUT>()
                        .setExpireAfterWrite(duration)
                        .build()
                )
                .build()
        )
    }
}
