package eu.ralravik.core.ui.image

import android.graphics.drawable.Drawable

/**
 * Loads images as drawables. Memory and disk cache entries are keyed by cacheKey, which defaults
 * to url.
 */
interface ImageLoader {

    /**
     * Async method to load image.
     *
     * Set cacheKey if you want to use different key than url as cache key
     * Cache key is used for caching in Memory and Disk Cache
     */
    suspend fun load(url: String, cacheKey: String = url): Drawable?

    suspend fun loadCacheOnly(url: String): Drawable?

    suspend fun loadNetworkOnly(url: String, cacheKey: String = url): Drawable?

    /**
     * Stores the drawable in memory and disk cache under cacheKey.
     */
    suspend fun saveToCache(drawable: Drawable, cacheKey: String)
}
