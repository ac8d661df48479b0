/*
 * Maps each video format to an integer code (0, 2 or 4), a MIME type and an IMA stream format.
 * Reading streamFormat on MP4 throws IllegalArgumentException, so callers must check the format
 * first.
 */
package player.playback

import com.google.ads.interactivemedia.v3.api.StreamRequest

enum class VideoFormat {
    DASH, HLS, MP4;

    val code: Int
        get() = when (this) {
            DASH -> 0
            HLS -> 2
            MP4 -> 4
        }

    val mimeType: String
        get() = when (this) {
            DASH -> "application/dash+xml"
            HLS -> "application/x-mpegurl"
            MP4 -> "video/mp4"
        }

    val streamFormat: StreamRequest.StreamFormat
        get() = when (this) {
            DASH -> StreamRequest.StreamFormat.DASH
            HLS -> StreamRequest.StreamFormat.HLS
            MP4 -> throw IllegalArgumentException("MP4 is not supported")
        }
}
