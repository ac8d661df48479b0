package app.playback

import android.graphics.Bitmap
import com.evnorix.ixvilin.utils.extensions.startNamedThread

object BitmapCache {

    private val cache = HashMap<String, CacheEntry>()

    fun putBitmap(key: String, bitmap: Bitmap?) {
        // Null bitmaps are ignored and schedule no removal.
        bitmap ?: return
        synchronized(this) {
            cache[key] = CacheEntry.Bitmap(bitmap)
            // Timers are never cancelled, but each one only removes the entry stored by its own put.
            scheduleRemoval(key)
        }
    }

    fun getBitmap(key: String): Bitmap? {
        synchronized(this) {
            return (cache[key] as? CacheEntry.Bitmap)?.bitmap
        }
    }

    // Drops the entry again after five seconds
    private fun scheduleRemoval(key: String) {
        val entry = synchronized(this) { cache[key] }
        startNamedThread("StateHelper::removeData(key: $key)") {
            try {
                Thread.sleep(5_000)
            } catch (e: InterruptedException) {
            }
            // Interruption just ends the wait early; the entry is still removed.
            synchronized(this@BitmapCache) {
                if (cache[key] === entry) cache.remove(key)
            }
        }
    }

    private sealed class CacheEntry {
        data class Bitmap(val bitmap: android.graphics.Bitmap) : CacheEntry()
    }
}
