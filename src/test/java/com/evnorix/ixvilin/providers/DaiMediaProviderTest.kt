/*
 * Builds a live DAI provider from a parcel, loads it, and checks the single stream request that
 * load yields and how the provider's playback clock answers errors. The parcel's start time lies
 * one hour in the past, so onGetContentPosition reports at least 3,600,000 ms. That holds until a
 * behind-live-window error restarts the clock at the present.
 */
package com.evnorix.ixvilin.providers

import android.os.Parcel
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.model.MediaInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import player.playback.MediaStream
import player.playback.OverlayView
import player.playback.VideoFormat

@RunWith(RobolectricTestRunner::class)
class DaiMediaProviderTest {

    /** A live DAI provider whose clock started an hour ago. */
    private fun provider(): DaiMediaProvider {
        val parcel = Parcel.obtain()
        parcel.writeString("Live match")
        parcel.writeInt(VideoFormat.HLS.ordinal)
        parcel.writeString("asset-key")
        parcel.writeString("api-key")
        parcel.writeParcelable(MediaInfo("live-1", isLiveStream = true), 0)
        parcel.writeLong(System.currentTimeMillis() - 3_600_000L)
        parcel.writeLong(Long.MAX_VALUE)
        parcel.writeLong(0L)
        parcel.setDataPosition(0)
        return DaiMediaProvider.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun loadAsksForTheServerStitchedStream() {
        val result = provider().load(RuntimeEnvironment.getApplication()) as MediaProvider.LoadResult.LoadedSuccess

        // single() fails the test unless load gives exactly one source, and the cast requires a
        // standard stream request.
        val stream = result.sourceList.single() as MediaStream.DaiStream.StandardRequest
        assertEquals(VideoFormat.HLS, stream.format)
        assertEquals("asset-key", stream.assetKey)
    }

    @Test
    fun loadPassesTheApiKeyToTheStreamRequest() {
        val result = provider().load(RuntimeEnvironment.getApplication()) as MediaProvider.LoadResult.LoadedSuccess

        assertEquals("api-key", (result.sourceList.single() as MediaStream.DaiStream.StandardRequest).apiKey)
    }

    @Test
    fun fallingBehindTheLiveWindowRestartsTheClockOtherErrorsDoNot() {
        val provider = provider()

        // A source error is not handled: it returns false and the clock keeps its hour-old start.
        assertFalse(provider.onPlaybackError(OverlayView.PlaybackErrorKind.SourceErrorKind(2004, null)))
        assertTrue(provider.onGetContentPosition(0L)!! >= 3_600_000L)

        assertTrue(provider.onPlaybackError(OverlayView.PlaybackErrorKind.LiveErrorKind.BehindLiveWindowErrorKind(1002, null)))
        // After the restart the position counts from now, so it is well under a minute (60,000
        // ms).
        assertTrue(provider.onGetContentPosition(0L)!! < 60_000L)
    }
}
