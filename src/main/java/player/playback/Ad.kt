/*
 * Describes one ad inside an ad break, with its index in the break, the break's own index and
 * size, and the content position. isClickAvailable is fixed at construction by whether clickUri is
 * non-null, and toString prints every field except clickUri.
 */
package player.playback

import android.net.Uri

data class Ad(
    val id: String,
    val type: AdType,
    val title: String,
    val description: String?,
    val duration: Long,
    val adIndex: Int,
    val skipTimeOffset: Long?,
    val clickUri: Uri?,
    val breakIndex: Int,
    val breakSize: Int,
    val contentPosition: Long,
) {
    val isClickAvailable: Boolean = clickUri != null

    override fun toString(): String =
        "Ad(id='$id', type=$type, title='$title', description='$description', duration=$duration, adIndex=$adIndex, skipTimeOffset=$skipTimeOffset, breakIndex=$breakIndex, breakSize=$breakSize, isClickAvailable=$isClickAvailable, contentPosition=$contentPosition)"

    enum class AdType {
        PREROLL,
        MIDROLL,
        POSTROLL
    }
}
