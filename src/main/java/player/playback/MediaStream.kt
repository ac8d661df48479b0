package player.playback

/**
 * One source a media provider hands to the player. Several streams of one load are merged into
 * a single source; their position in the list is the index stream keys refer to.
 */
sealed class MediaStream {

    /**
     * A DASH, HLS or progressive stream. [language] and [requiresUltraDevice] choose the stream a
     * cast receiver plays.
     */
    class AdaptiveStream(
        val url: String,
        val format: VideoFormat,
        val language: String? = null,
        val requiresUltraDevice: Boolean = false,
        val id: String = url,
    ) : MediaStream() {
        override fun toString(): String = "AdaptiveStream(url=$url, format=$format, language=$language)"
    }

    /**
     * A side-loaded text track in [language], played next to the adaptive streams.
     */
    class AudioStream(
        val url: String,
        val format: TextFormat,
        val language: String,
    ) : MediaStream() {
        enum class TextFormat(val code: String) {
            VTT("text/vtt"),
            SRT("application/x-subrip"),
            TTML("application/ttml+xml"),
        }

        override fun toString(): String = "AudioStream(url=$url, format=$format, language=$language)"
    }

    /**
     * A stream whose ads are stitched in on the server; the IMA SDK resolves its URL.
     */
    sealed class DaiStream : MediaStream() {
        class StandardRequest(
            val format: VideoFormat,
            val assetKey: String,
            val apiKey: String? = null,
        ) : DaiStream() {
            override fun toString(): String = "StandardRequest(format=$format, assetKey=$assetKey)"
        }
    }
}
