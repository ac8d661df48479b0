/*
 * Holds the small icon resource and the ARGB color that NotificationFactory applies to every
 * notification it builds.
 */
package eu.ralravik.notification.notifier

data class NotificationDataBase (
    val iconSmallResId: Int,
    val colorArgb: Int
)
