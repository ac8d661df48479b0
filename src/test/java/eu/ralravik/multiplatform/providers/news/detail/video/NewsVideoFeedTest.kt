/*
 * Parses video feed JSON with NewsVideoJsonFeedParser and turns the result into the news video
 * card's model through NewsVideoViewStateFactory. A parsed feed becomes
 * NewsVideoLoadedComponentModel, and a propagated HTTP error or exception becomes
 * NewsVideoErrorComponentModel with a reason. feed() fixes the HLS track, subtitles, duration and
 * preferred languages, and lets each test supply the DASH tracks.
 */
package eu.ralravik.multiplatform.providers.news.detail.video

import eu.ralravik.multiplatform.components.news.NewsVideoErrorComponentModel
import eu.ralravik.multiplatform.components.news.NewsVideoLoadedComponentModel
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.repository.ErrorReason
import eu.ralravik.multiplatform.repository.json.news.NewsVideoJsonFeedParser
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The video feed vpc_ as the news video card reads it: into the player's streams and DRM, or into the card's error. */
class NewsVideoFeedTest {

    private val factory = NewsVideoViewStateFactory("v1", "The goals", "Stand-in video")

    private fun feed(dash: String) = """{"data": {"thumbnailUrl": "https://img/v1.jpg", "playerConfig": {"duration": 3725,
        "preferredLang": ["fr", "en"],
        "tracks": {"DASH": [$dash],
                   "HLS": [{"src": "https://v/en.m3u8", "lang": "en", "drm": {"certificateUrl": "https://c", "licenseUrl": "https://l",
                            "licenseRequestHeaders": {"X-AxDRM-Message": "hls-token"}}}]},
        "plugins": {"settings": {"subtitles": [{"src": "https://v/en.vtt", "srclang": "en", "default": false},
                                               {"src": "https://v/fr.vtt", "srclang": "fr", "default": true}]}}}}}"""

    private fun dash(lang: String, vararg keySystems: String) = """{"src": "https://v/$lang.mpd", "lang": "$lang", "drm": [""" +
        keySystems.joinToString { """{"keySystem": "$it", "serverURL": "https://licence/$it", "headers": [{"value": "token-$lang"}]}""" } + "]}"

    @Test
    fun eachDashLanguageIsAStreamWithTheWidevineLicenceOfTheFirst() {
        val model = factory.create(
            NewsVideoJsonFeedParser().parse(feed(dash("en", "com.microsoft.playready", "com.widevine.alpha") + "," + dash("fr", "com.widevine.alpha"))),
            EmptyStateManager.State(),
        ).newsVideoComponentModel as NewsVideoLoadedComponentModel

        val content = model.videoContent
        // Both DASH tracks become streams in feed order. The DRM, though, is taken only from the
        // first track's Widevine entry, skipping its PlayReady entry.
        assertEquals(listOf("https://v/en.mpd" to "en", "https://v/fr.mpd" to "fr"), content.dash.streams.map { it.src to it.lang })
        assertEquals("https://licence/com.widevine.alpha", content.dash.drm.serverUrl)
        assertEquals("token-en", content.dash.drm.token)
        // 3725 seconds is 1 h 2 min 5 s, shown as "01:02:05".
        assertEquals("01:02:05", content.duration)
        // The audio language is the first entry of preferredLang ["fr", "en"].
        assertEquals("fr", content.preferredAudioLang)
        // the subtitle marked default, not the first
        assertEquals("fr", content.preferredSubtitlesLang)
        assertNull(content.preroll)
    }

    @Test
    fun aMissingVideoOrADashTrackWithoutWidevineIsNoVideo() {
        val parser = NewsVideoJsonFeedParser()
        // A propagated 404 gives ErrorReason.UNAVAILABLE, while a propagated exception gives
        // ErrorReason.OTHER.
        val missing = factory.create(parser.propagateHttpError(404), EmptyStateManager.State()).newsVideoComponentModel
        assertEquals(ErrorReason.UNAVAILABLE, (missing as NewsVideoErrorComponentModel).reason)
        val failed = factory.create(parser.propagateException(RuntimeException("reset")), EmptyStateManager.State()).newsVideoComponentModel
        assertEquals(ErrorReason.OTHER, (failed as NewsVideoErrorComponentModel).reason)

        // A feed whose only DASH track lacks a Widevine entry fails in the parser with a
        // SerializationException and produces no model at all.
        val error = assertThrows(SerializationException::class.java) { parser.parse(feed(dash("en", "com.apple.fps"))) }
        assertTrue(error.message, error.message!!.contains("DRM for Android not found"))
    }
}
