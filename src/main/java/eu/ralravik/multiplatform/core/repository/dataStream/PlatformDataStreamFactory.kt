package eu.ralravik.multiplatform.core.repository.dataStream

import kotlin.time.Duration

/**
 * Builds a DataStream around a Fetcher, keeping fetched values for duration.
 */
interface PlatformDataStreamFactory {
    fun <KEY : Any, OUTPUT : Any> create(fetcher: Fetcher<KEY, OUTPUT>, duration: Duration): DataStream<KEY, OUTPUT>
}
