/*
 * Data class equality makes the same URL in light and dark mode two different keys.
 */
package eu.ralravik.multiplatform.repository

data class SocialEmbedKey(
    val url: String,
    val isDarkMode: Boolean
)
