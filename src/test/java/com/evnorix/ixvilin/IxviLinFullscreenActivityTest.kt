/*
 * Launches the fullscreen activity from an intent built by createIntent and checks that the hosted
 * player takes up the values the intent carries. A general media provider is rebuilt from a
 * hand-written parcel and passed into the intent together with volume, mute, autoplay, subtitle
 * language and ad threshold. Robolectric then drives the activity through setup. The player
 * appears later on the main thread, so the test polls and idles the main looper before it reads
 * the player's view.
 */
package com.evnorix.ixvilin

import android.os.Looper
import android.os.Parcel
import com.evnorix.ixvilin.providers.GeneralMediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.playback.VideoFormat

@RunWith(RobolectricTestRunner::class)
class IxviLinFullscreenActivityTest {

    private fun provider(): GeneralMediaProvider {
        val parcel = Parcel.obtain()
        parcel.writeInt(1)
        parcel.writeString("News video")
        parcel.writeString("https://cdn.test/news.m3u8")
        parcel.writeInt(VideoFormat.HLS.ordinal)
        parcel.writeString(null)
        listOf(0, 0, 0).forEach { parcel.writeInt(it) }
        parcel.writeParcelable(null, 0)
        parcel.writeParcelable(null, 0)
        parcel.writeString("cover")
        // Rewinds to the first written value; without it the reader would start past the end of
        // the data.
        parcel.setDataPosition(0)
        return GeneralMediaProvider.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun playIntentConfiguresTheHostedPlayer() {
        val provider = provider()
        val intent = IxviLinFullscreenActivity.createIntent(
            context = RuntimeEnvironment.getApplication(),
            mediaProvider = provider,
            mediaController = null,
            errorHandler = null,
            volume = 0.4f,
            autoPlay = false,
            preferredSubtitlesLanguage = "_hide_",
            adWatchThreshold = 1500L,
            isMuted = true,
        )

        val activity = Robolectric.buildActivity(IxviLinFullscreenActivity::class.java, intent).setup().get()

        val player = activity.ixviLin
        // The media loads on a worker thread and the player is made on the main thread once it has; a slower machine
        // has not made it yet when setup returns.
        val end = System.currentTimeMillis() + 10_000
        // Stops once the view has a player or after ten seconds; on timeout the assertions below
        // still run and fail.
        while (player.getPlayerView().player == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isStartedFromPlayIntent)
        assertEquals(provider, player.getMediaProvider())
        // The mute from the intent survives the player's creation: it plays silently.
        assertTrue(player.isMuted)
        // The intent asks for 0.4, yet the volume reads as 0 while the player is muted.
        assertEquals(0f, player.getVolume(), 0f)
        assertFalse(player.getPlayerView().isAutoPlayEnabled)
        assertEquals(1500L, player.getPlayerView().adWatchThreshold)
        assertSame(player, player.getPlayerView().fragment)
    }
}
