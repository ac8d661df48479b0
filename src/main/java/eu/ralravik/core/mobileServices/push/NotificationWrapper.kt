/*
 * Holds the display fields of a push notification; every field is optional and defaults to null.
 */
package eu.ralravik.core.mobileServices.push

import android.net.Uri

data class NotificationWrapper(
    val title : String? = null,
    val icon : String? = null,
    val color : String? = null,
    val body : String? = null,
    val channelId : String? = null,
    val tag : String? = null,
    val imageUrl: Uri? = null,
    val link : Uri? = null,
    val sound : String? = null,
    val clickAction : String? = null
)
