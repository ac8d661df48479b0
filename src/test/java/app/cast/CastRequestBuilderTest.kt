/*
 * Checks that CastRequestBuilder.getActiveTrackIds turns the player's current track selections
 * into cast track ids. Each id is the index of the matching stream in the stream list.
 */
package app.cast

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.FixedTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.util.MimeTypes
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.playback.MediaStream
import player.playback.VideoFormat

@RunWith(RobolectricTestRunner::class)
class CastRequestBuilderTest {

    /**
     * Builds a one-track selection that carries only a sample MIME type and a language.
     */
    private fun selection(mimeType: String, language: String) = FixedTrackSelection(
        TrackGroup(Format.Builder().setSampleMimeType(mimeType).setLanguage(language).build()), 0
    )

    /**
     * Index 0 is the video stream, so the English text stream has id 1 and the German one id 2.
     */
    private val streams = listOf(
        MediaStream.AdaptiveStream("https://cdn.test/video.mpd", VideoFormat.DASH),
        MediaStream.AudioStream("https://cdn.test/en.vtt", MediaStream.AudioStream.TextFormat.VTT, "en"),
        MediaStream.AudioStream("https://cdn.test/de.vtt", MediaStream.AudioStream.TextFormat.VTT, "de"),
    )

    @Test
    fun activeTrackIdsAreTheIndexesOfTheSelectedTextStreams() {
        // "ger" and "de" are one language; the audio selection gives no track id.
        val selections = TrackSelectionArray(selection(MimeTypes.AUDIO_AAC, "en"), selection(MimeTypes.TEXT_VTT, "ger"))

        // The expected id 2 is the "de" stream's index in the whole stream list, not its position
        // among the text streams alone.
        assertArrayEquals(longArrayOf(2L), CastRequestBuilder.getActiveTrackIds(streams, selections))
    }

    @Test
    fun textSelectionWithoutMatchingStreamGivesNoId() {
        val selections = TrackSelectionArray(selection(MimeTypes.TEXT_VTT, "fr"))

        // No stream has the language "fr", so the result is an empty array.
        assertArrayEquals(longArrayOf(), CastRequestBuilder.getActiveTrackIds(streams, selections))
    }
}
