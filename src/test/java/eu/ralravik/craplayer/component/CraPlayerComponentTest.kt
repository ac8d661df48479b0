/*
 * Passes a CraPlayerComponentModel to openCraPlayer and captures the Intent that its callback
 * receives. The intent is sent through a Parcel, as the player activity would receive it from
 * another process. The test then reads back the language and analytics extras and the
 * LsMediaProvider, and loads the provider to compare its streams, DRM data and ad response with
 * the model.
 */
package eu.ralravik.craplayer.component

import android.content.Intent
import android.os.Parcel
import com.evnorix.ixvilin.MediaProvider
import eu.ralravik.craplayer.mediaProvider.LsMediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import player.playback.MediaStream
import player.playback.VideoFormat

@RunWith(RobolectricTestRunner::class)
class CraPlayerComponentTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * One audio track, one subtitle track and one preroll URL. There are no midrolls or postroll,
     * so every list that is checked has a known size.
     */
    private val model = CraPlayerComponentModel(
        videoId = "video-1",
        name = "Highlights",
        audioTracks = listOf(ParcelableStream("https://example.invalid/en.mpd", "en")),
        licenseUrl = "https://example.invalid/license",
        token = "drm-token",
        subtitles = listOf(ParcelableStream("https://example.invalid/de.vtt", "de")),
        preferredAudioLang = "en",
        preferredSubtitlesLang = "de",
        preroll = listOf("https://example.invalid/preroll"),
        midrolls = null,
        postroll = null,
    )

    /** The player activity reads the intent after it has crossed a process boundary. */
    private fun delivered(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        // Writing and then re-reading the intent makes every extra go through its Parcelable code,
        // rather than letting the test read back the same objects it put in.
        intent.writeToParcel(parcel, 0)
        // The parcel has to be rewound to its start before it is read, or createFromParcel would
        // read from past the written data.
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also {
            // Without the test's class loader, the app's own Parcelable extras such as
            // LsMediaProvider could not be rebuilt when read.
            it.setExtrasClassLoader(javaClass.classLoader)
            // The Intent has been rebuilt by now, so the parcel can go back to the pool.
            parcel.recycle()
        }
    }

    @Test
    fun intentCarriesTheProviderToThePlayer() {
        var opened: Intent? = null
        // The callback only stores the intent, so nothing is started and the test can inspect what
        // would be sent.
        openCraPlayer(model, context) { opened = it }

        val intent = delivered(opened!!)
        assertEquals("en", intent.getStringExtra("IxviLinFullscreenActivity:EXTRA_PREFERRED_AUDIO_LANGUAGE"))
        assertEquals("de", intent.getStringExtra("IxviLinFullscreenActivity:EXTRA_PREFERRED_SUBTITLES_LANGUAGE"))
        // The model sets no collectors, yet exactly one analytics collector reaches the player.
        assertEquals(1, intent.getParcelableArrayExtra("IxviLinFullscreenActivity:EXTRA_ANALYTICS_COLLECTORS")!!.size)

        val provider = intent.getParcelableExtra<LsMediaProvider>("IxviLinFullscreenActivity:EXTRA_MEDIA_PROVIDER")!!
        assertEquals("Highlights", provider.mediaInfo.originalTitle)
        val loaded = provider.load(context)
        // Destructuring takes the first two sources and throws if the list holds fewer than two.
        val (audio, subtitles) = loaded.sourceList
        assertTrue(audio is MediaStream.AdaptiveStream && audio.format == VideoFormat.DASH && audio.language == "en")
        // The second source carries the subtitle language "de" from the model's subtitles.
        assertTrue(subtitles is MediaStream.AudioStream && subtitles.language == "de")
        val drm: MediaProvider.DrmData = loaded.drmData!!
        assertEquals("https://example.invalid/license", drm.licenseUrl)
        assertEquals("drm-token", drm.token)
        // The model has a preroll, and the loaded media carries an ad response for it.
        assertNotNull(loaded.vmapResponse)
    }
}
