/*
 * Loads images by URL through the core image loader, merges them into one bitmap shaped by the
 * config's layout, and caches that result. loadAndCreate picks a decorator for the layout, loads
 * every URL behind the urlPartFactory prefix, checks the count, then saves the result as a
 * drawable. loadFromCache rebuilds the same key, so it finds only what loadAndCreate stored for an
 * equal config.
 */
package eu.ralravik.notification.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

class ImageLoader(
    private val urlPartFactory: () -> String,
    private val imageLoader: eu.ralravik.core.ui.image.ImageLoader,
    private val bitmapDecoratorMosaic: Lazy<BitmapDecorator> =
        lazy { BitmapDecoratorMosaic() },
    private val bitmapDecoratorSingleCircle: Lazy<BitmapDecorator> =
        lazy { BitmapDecoratorCircle(COLOR_CIRCLE_BG) },
    private val bitmapDecoratorMosaicCircle: Lazy<BitmapDecorator> =
        lazy { BitmapDecoratorMosaicCircle(COLOR_CIRCLE_BG) },
    private val bitmapDecoratorSquare: Lazy<BitmapDecorator> =
        lazy { BitmapDecoratorSquare() },
    private val bitmapToDrawableFactory: (Bitmap) -> Drawable = { bitmap:Bitmap ->
        BitmapDrawable(Resources.getSystem(), bitmap)
    }
) {

    companion object {

        private const val COLOR_CIRCLE_BG = Color.WHITE
    }

    private fun getCacheKey(config: ImageConfig): String {
        // Key is the layout id followed by each URL after an underscore, e.g. id 3 with urls a and
        // b gives "3_a_b".
        return config.imageLayout.id.toString() + config.urls.fold("") { acc, path ->
            "${acc}_$path"
        }
    }

    suspend fun loadAndCreate(config: ImageConfig): Bitmap? {
        val bitmapDecorator = when (config.imageLayout) {
            // With no decorator, the first loaded bitmap is returned unchanged.
            ImageLayout.SINGLE_IMAGE -> null
            ImageLayout.MOSAIC -> bitmapDecoratorMosaic
            ImageLayout.SINGLE_IMAGE_CIRCLE -> bitmapDecoratorSingleCircle
            ImageLayout.MOSAIC_CIRCLE -> bitmapDecoratorMosaicCircle
            ImageLayout.SQUARE -> bitmapDecoratorSquare
            else -> return null
        }

        // Any image that fails to load aborts the whole composition
        val bitmaps = config.urls.map {
            imageLoader.load(urlPartFactory() + it)?.toBitmap() ?: return null
        }

        // Decorators only run once the loaded count suits the layout.
        if (!config.imageLayout.isValid(bitmaps.size)) {
            return null
        }

        val generated = bitmapDecorator?.value?.getBitmap(*bitmaps.toTypedArray()) ?: bitmaps[0]

        val key = getCacheKey(config)
        val drawable = bitmapToDrawableFactory(generated)

        // Saved under the key that loadFromCache recomputes.
        imageLoader.saveToCache(drawable, key)
        return generated
    }

    suspend fun loadFromCache(config: ImageConfig): Bitmap? {
        val key = getCacheKey(config)
        return imageLoader.loadCacheOnly(key)?.toBitmap()
    }
}
