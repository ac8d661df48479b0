// Stand-in for Store 4 (com.dropbox.mobile.store:store4). The served 4.0.5 calls kotlin.time.Duration members that
// the Kotlin 2.2 standard library no longer has (NoSuchMethodError at StoreBuilder.from), and Store 5 needs a
// logging library that is not served. This holds the members the project calls: a memory cache in front of a
// fetcher, with expire-after-write, streaming Loading / Data / Error responses; a stream that reads the memory cache
// stays open and also emits each later fetch of its key (another request's refresh), as Store's streams do.
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class ResponseOrigin { Cache, SourceOfTruth, Fetcher }

sealed class StoreResponse<out T> {
    abstract val origin: ResponseOrigin

    data class Loading(override val origin: ResponseOrigin) : StoreResponse<Nothing>()
    data class Data<T>(val value: T, override val origin: ResponseOrigin) : StoreResponse<T>()
    data class NoNewData(override val origin: ResponseOrigin) : StoreResponse<Nothing>()

    sealed class Error : StoreResponse<Nothing>() {
        data class Exception(val error: Throwable, override val origin: ResponseOrigin) : Error()
        data class Message(val message: String, override val origin: ResponseOrigin) : Error()
    }
}

/** skipMemoryCache: the memory cache is neither read first nor trusted; refresh: fetch even when cached. */
class StoreRequest<Key> private constructor(val key: Key, val skipMemoryCache: Boolean, val refresh: Boolean) {
    companion object {
        fun <Key> fresh(key: Key) = StoreRequest(key, skipMemoryCache = true, refresh = true)
        fun <Key> cached(key: Key, refresh: Boolean) = StoreRequest(key, skipMemoryCache = false, refresh = refresh)
        fun <Key> skipMemory(key: Key, refresh: Boolean) = StoreRequest(key, skipMemoryCache = true, refresh = refresh)
    }
}

fun interface Fetcher<Key : Any, Output : Any> {
    suspend fun fetch(key: Key): Output

    companion object {
        fun <Key : Any, Output : Any> of(fetch: suspend (Key) -> Output): Fetcher<Key, Output> = Fetcher { fetch(it) }
    }
}

class MemoryPolicy<in Key : Any, in Value : Any> private constructor(val expireAfterWrite: Duration?) {
    class Builder<Key : Any, Value : Any> {
        private var expireAfterWrite: Duration? = null

        fun setExpireAfterWrite(expireAfterWrite: Duration) = apply { this.expireAfterWrite = expireAfterWrite }

        fun build(): MemoryPolicy<Key, Value> = MemoryPolicy(expireAfterWrite)
    }

    companion object {
        fun <Key : Any, Value : Any> builder() = Builder<Key, Value>()
    }
}

interface Store<Key : Any, Output : Any> {
    fun stream(request: StoreRequest<Key>): Flow<StoreResponse<Output>>

    suspend fun clear(key: Key)
}

class StoreBuilder<Key : Any, Output : Any> private constructor(private val fetcher: Fetcher<Key, Output>) {
    private var memoryPolicy: MemoryPolicy<Key, Output>? = null

    fun cachePolicy(memoryPolicy: MemoryPolicy<Key, Output>?) = apply { this.memoryPolicy = memoryPolicy }

    fun build(): Store<Key, Output> = MemoryStore(fetcher, memoryPolicy?.expireAfterWrite)

    companion object {
        fun <Key : Any, Output : Any> from(fetcher: Fetcher<Key, Output>) = StoreBuilder(fetcher)
    }
}

private class MemoryStore<Key : Any, Output : Any>(
    private val fetcher: Fetcher<Key, Output>,
    private val expireAfterWrite: Duration?,
) : Store<Key, Output> {
    private class Entry<V>(val value: V, val writtenAt: Long)

    private val lock = Mutex()
    private val cache = HashMap<Key, Entry<Output>>()
    private val writes = MutableSharedFlow<Pair<Key, Output>>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private suspend fun cached(key: Key): Output? = lock.withLock {
        val entry = cache[key] ?: return@withLock null
        val age = System.nanoTime() - entry.writtenAt
        if (expireAfterWrite != null && age >= expireAfterWrite.inWholeNanoseconds) {
            cache.remove(key)
            null
        } else {
            entry.value
        }
    }

    override fun stream(request: StoreRequest<Key>): Flow<StoreResponse<Output>> = flow {
        val fromCache = if (request.skipMemoryCache) null else cached(request.key)
        if (fromCache != null) {
            emit(StoreResponse.Data(fromCache, ResponseOrigin.Cache))
            if (!request.refresh) return@flow followWrites(request)
        }
        emit(StoreResponse.Loading(ResponseOrigin.Fetcher))
        val fetched = try {
            fetcher.fetch(request.key)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            emit(StoreResponse.Error.Exception(e, ResponseOrigin.Fetcher))
            return@flow
        }
        lock.withLock { cache[request.key] = Entry(fetched, System.nanoTime()) }
        writes.emit(request.key to fetched)
        emit(StoreResponse.Data(fetched, ResponseOrigin.Fetcher))
        followWrites(request)
    }

    /** A stream that reads the memory cache goes on with the values that later fetches of its key write. */
    private suspend fun kotlinx.coroutines.flow.FlowCollector<StoreResponse<Output>>.followWrites(request: StoreRequest<Key>) {
        if (request.skipMemoryCache) return
        writes.collect { (key, value) -> if (key == request.key) emit(StoreResponse.Data(value, ResponseOrigin.Fetcher)) }
    }

    override suspend fun clear(key: Key) {
        lock.withLock { cache.remove(key) }
    }
}
