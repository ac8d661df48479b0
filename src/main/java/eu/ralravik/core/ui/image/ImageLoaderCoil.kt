/*
 * Adapts the ImageLoader interface to Coil. Each method builds a new request from the injected
 * builder factory, sets the data and both cache keys, and runs it through the injected Coil
 * loader. The methods differ only in which of the memory, disk and network sources they may read
 * or write. Every request turns off hardware bitmaps.
 */
package eu.ralravik.core.ui.image

import android.content.Context
import android.graphics.drawable.Drawable
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * Both the builder factory and the Coil loader can be replaced. The defaults use the given context
 * and its shared Coil loader.
 */
class ImageLoaderCoil(
    context: Context,
    private val imageRequestBuilderFactory: () -> ImageRequest.Builder = {
        ImageRequest.Builder(context)
    },
    private val imageLoader: coil.ImageLoader = context.imageLoader,
) : ImageLoader {

    // No cache policies are set, so Coil's defaults apply and all sources are read and written
    // under cacheKey.
    override suspend fun load(url: String, cacheKey: String): Drawable? =
        imageRequestBuilderFactory()
            .data(url)
            .memoryCacheKey(cacheKey)
            .diskCacheKey(cacheKey)
            .allowHardware(false)
            .build()
            .let { request ->
                imageLoader.execute(request)
            }
            .drawable

    // The url is used as the cache key, so this only finds entries stored with a cacheKey equal to
    // the url. With the network disabled, a cache miss ends in an error result instead of a fetch.
    override suspend fun loadCacheOnly(url: String): Drawable? =
        imageRequestBuilderFactory()
            .data(url)
            .memoryCacheKey(url)
            .diskCacheKey(url)
            .memoryCachePolicy(CachePolicy.READ_ONLY)
            .diskCachePolicy(CachePolicy.READ_ONLY)
            .networkCachePolicy(CachePolicy.DISABLED)
            .allowHardware(false)
            .build()
            .let { request ->
                imageLoader.execute(request)
            }
            .drawable

    // The caches are write-only, so any stored entry is skipped but then replaced by the fresh
    // download.
    override suspend fun loadNetworkOnly(url: String, cacheKey: String): Drawable? =
        imageRequestBuilderFactory()
            .data(url)
            .memoryCacheKey(cacheKey)
            .diskCacheKey(cacheKey)
            .memoryCachePolicy(CachePolicy.WRITE_ONLY)
            .diskCachePolicy(CachePolicy.WRITE_ONLY)
            .networkCachePolicy(CachePolicy.READ_ONLY)
            .allowHardware(false)
            .build()
            .let { request ->
                imageLoader.execute(request)
            }
            .drawable

    // Passes the drawable itself as the data so Coil writes it under cacheKey. The request result
    // is discarded.
    override suspend fun saveToCache(drawable: Drawable, cacheKey: String) {
        imageRequestBuilderFactory()
            .data(drawable)
            .memoryCacheKey(cacheKey)
            .diskCacheKey(cacheKey)
            .memoryCachePolicy(CachePolicy.WRITE_ONLY)
            .diskCachePolicy(CachePolicy.WRITE_ONLY)
            .networkCachePolicy(CachePolicy.DISABLED)
            .allowHardware(false)
            .build()
            .let { request ->
                imageLoader.execute(request)
            }
        }
}
