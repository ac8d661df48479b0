/*
 * Carries everything needed to open one video in the player, including streams, DRM data, language
 * preferences and optional ad lists.
 */
package eu.ralravik.craplayer.component

/**
 * Each midroll pair holds a String and then an Int.
 */
data class CraPlayerComponentModel(
    val videoId: String,
    val name: String,
    val audioTracks: List<ParcelableStream>,
    val licenseUrl: String,
    val token: String,
    val subtitles: List<ParcelableStream>,
    val preferredAudioLang: String?,
    val preferredSubtitlesLang: String?,
    val preroll: List<String>?,
    val midrolls: List<Pair<String, Int>>?,
    val postroll: List<String>?
)
