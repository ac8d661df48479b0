/*
 * Builds a sound's display name: translated title with "%s" replaced by the app name and dots
 * turned into spaces.
 */
@file:JvmName("NotificationSoundKt")

package eu.ralravik.notification.sound

import eu.ralravik.core.translate.Translate

fun NotificationSound.getNotificationSoundDisplayName(
    translate: Translate,
    appName: String
): String = translate.get(titleResId).replace("%s", appName).replace('.', ' ')
