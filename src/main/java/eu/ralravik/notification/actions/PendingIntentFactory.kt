/*
 * Builds PendingIntents with shared flags and hash-based request codes.
 */
package eu.ralravik.notification.actions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object PendingIntentFactory {

    fun getRequestCodeActivityClick(eventId: String): Int = eventId.hashCode()
    /**
     * Negating separates mute codes from the click and delete codes of the same id, except for
     * hashes 0 and Int.MIN_VALUE, which negation leaves unchanged.
     */
    fun getRequestCodeBroadcastMute(eventId: String): Int = -eventId.hashCode()
    fun getRequestCodeBroadcastDelete(eventId: String): Int = eventId.hashCode()
    fun getRequestCodeActivityClickSign(sign: String): Int = sign.hashCode()

    /**
     * Update-current replaces the extras on a matching existing PendingIntent; immutable stops
     * senders from filling in the intent.
     */
    private val updateFlags: Int
        get() = PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
    fun createActivity(context: Context, requestCode: Int, intent: Intent) : PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, updateFlags)


    fun createBroadcast(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, updateFlags)

}
