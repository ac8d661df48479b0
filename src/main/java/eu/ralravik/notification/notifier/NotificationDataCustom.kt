/*
 * Carries the per-notification content that NotificationFactory reads: channel, group key, texts,
 * image and style choice, timestamp, intents, actions and alert flags; isSilent and willPlayTts
 * both stop the explicit sound being set before API 26.
 */
package eu.ralravik.notification.notifier

import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri

data class NotificationDataCustom(
    val channelId: String,
    val notificationId: String,

    val title: String?,
    val message: String?,
    val messageTTS: String,
    val messageExpanded: String?,

    val image: Bitmap?,
    val useBigPictureStyle: Boolean,
    val timeWhen: Long?,
    val intentContent: PendingIntent?,

    val actions: List<NotificationDataAction>,
    val intentDelete: PendingIntent?,

    val isSilent: Boolean,

    val vibrate: Boolean,
    val sound: Uri?,

    val willPlayTts: Boolean = false
)
