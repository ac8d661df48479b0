/*
 * Assembles a Coil ImageLoader that uses the network client from CoilHttpClientFactory. It adds a
 * disk cache under the app cache directory and a memory cache, each sized as a fraction.
 */
package eu.ralravik.RalraVik_cz.net

import android.content.Context

import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache

object CoilImageLoaderProvider {
    /**
     * Coil reads this as 20% of available app memory, and the disk value as 2% of free disk space.
     */
    private const val MEMORY_CACHE_SIZE_PERCENT = 0.2
    private const val DISK_CACHE_SIZE_PERCENT = 0.02
    private const val CACHE_FILE_NAME = "coil_cache"

    fun provide(context: Context, coilHttpClientFactory: CoilHttpClientFactory): ImageLoader = ImageLoader.Builder(context)
        .okHttpClient { coilHttpClientFactory.create() }
        .diskCache {
            // The cache lives in a "coil_cache" subdirectory of context.cacheDir.
            DiskCache.Builder()
                .maxSizePercent(DISK_CACHE_SIZE_PERCENT)
                .directory(context.cacheDir.resolve(CACHE_FILE_NAME))
                .build()
        }
        .memoryCache {
            MemoryCache.Builder(context)
                .maxSizePercent(MEMORY_CACHE_SIZE_PERCENT)
                .build()
        }
        .build()
}
