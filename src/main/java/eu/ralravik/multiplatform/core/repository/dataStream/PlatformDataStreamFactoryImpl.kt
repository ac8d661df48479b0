package eu.ralravik.multiplatform.core.repository.dataStream

import a6.b_2
import a6.d_2
import a6.j_2
import kotlin.time.Duration

class PlatformDataStreamFactoryImpl : PlatformDataStreamFactory {

    /**
     * The fetcher runs only when the store calls the lambda for a key; duration is handed to the
     * builder unchanged.
     */
    override fun <KEY, OUTPUT> create(fetcher: Fetcher<KEY, OUTPUT>, duration: Duration): DataStream<KEY, OUTPUT> {
        return StoreDataStream(
            store = j_2
                .a(
                    b_2.a.b { key ->
                        fetcher.fetch(key)
                    }
                )
                .a(
                    d_2
                        .k
                        .a()
                        .b(duration)
                        .a()
                )
                .build()
        )
    }
}
