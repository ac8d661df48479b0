/*
 * Adds an image to a notification before passing it to NotifierEvent. The bitmap is loaded on the
 * injected dispatcher when the data has no image and the ImageConfig is not EMPTY. A cached bitmap
 * yields a single notification that already has the image. On a cache miss the plain notification
 * is posted at once. If loading then succeeds, it is posted again with the image under the same
 * notificationId, which replaces the first one.
 */
package eu.ralravik.notification.notifier

import android.content.Context
import eu.ralravik.notification.image.ImageConfig
import eu.ralravik.notification.image.ImageLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotifierEventImage(
    private val notifierEvent: NotifierEvent,
    private val imageLoader: ImageLoader,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    fun notify(
        context: Context,
        notificationDataCustom: NotificationDataCustom,
        imageConfig: ImageConfig,
        sportId: Int = 0,
    ) {
        if (
            notificationDataCustom.image == null && imageConfig != ImageConfig.EMPTY
        ) {
            CoroutineScope(dispatcher).launch {
                val bitmapCache = imageLoader.loadFromCache(config = imageConfig)
                if (bitmapCache != null) {
                    notifierEvent.notify(
                        context,
                        notificationDataCustom.copy(
                            image = bitmapCache,
                        ),
                        sportId,
                    )
                } else {
                    notifierEvent.notify(
                        context,
                        notificationDataCustom,
                        sportId,
                    )

                    val bitmap = imageLoader.loadAndCreate(config = imageConfig)

                    if (bitmap != null) {
                        // This repost is silent and skips TTS, so the user is not alerted twice.
                        // It also passes no sportId, so the dropped-notification check runs only
                        // for the first post.
                        notifierEvent.notify(
                            context,
                            notificationDataCustom.copy(
                                image = bitmap,
                                isSilent = true,
                                willPlayTts = false,
                            ),
                        )
                    }
                }
            }
        } else {
            // An image already present or an EMPTY config posts straight away on the caller's
            // thread.
            notifierEvent.notify(
                context,
                notificationDataCustom,
                sportId,
            )
        }
    }
}
