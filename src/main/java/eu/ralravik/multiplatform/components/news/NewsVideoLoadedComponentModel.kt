/*
 * Immutable data for a news video whose content is available, implementing NewsVideoComponentModel
 * alongside the loading variant; nested data classes group playback sources, per-source Drm
 * records, subtitles and optional ad lists.
 */
package eu.ralravik.multiplatform.components.news

import kotlin.Pair

data class NewsVideoLoadedComponentModel(
    val videoContent: VideoContent,
    val videoId: String,
    override val mediaMetaDataComponentModel: NewsMediaMetaDataComponentModel
) : NewsVideoComponentModel {

    /**
     * Nullable fields may be absent, while subtitles is a non-null list that can still be empty.
     */
    data class VideoContent(
        val thumbnailUrl: String,
        val duration: String,
        val dash: Dash,
        val hls: Hls,
        val subtitles: List<Stream>,
        val preferredAudioLang: String?,
        val preferredSubtitlesLang: String?,
        val preroll: List<String>?,
        val midrolls: List<Pair<String, Int>>?,
        val postroll: List<String>?,
    ) {

        data class Dash(
            val streams: List<Stream>,
            val drm: Drm
        ) {
            data class Drm(
                val serverUrl: String,
                val token: String,
            )
        }

        data class Hls(
            val stream: List<Stream>,
            val drm: Drm
        ) {
            /**
             * Unlike Dash.Drm, this Drm needs a separate certificate URL besides the license URL.
             */
            data class Drm(
                val certificateUrl: String,
                val licenseUrl: String,
                val token: String,
            )
        }

        data class Stream(
            val src: String,
            val lang: String
        )
    }
}
