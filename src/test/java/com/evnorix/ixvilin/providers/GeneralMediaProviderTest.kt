/*
 * Rebuilds a general media provider from a parcel, with or without DRM info, and checks what load
 * produces. Load gives one adaptive stream with the parcel's URL and format, and Widevine DRM data
 * only when DRM info was written. The test also checks the placeholder media info. Its id is the
 * absolute value of the URL's hash code in decimal, and its title is the parcel's title.
 */
package com.evnorix.ixvilin.providers

import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import com.evnorix.ixvilin.MediaProvider
import com.google.android.exoplayer2.C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.playback.MediaStream
import player.playback.VideoFormat
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class GeneralMediaProviderTest {

    /** Writes a provider parcel in the order GeneralMediaProvider reads it. */
    private fun provider(drmInfo: GeneralMediaProvider.DrmInfo?): GeneralMediaProvider {
        val parcel = Parcel.obtain()
        parcel.writeInt(1)
        parcel.writeString("Match highlights")
        parcel.writeString("https://cdn.test/asset.mpd")
        parcel.writeInt(VideoFormat.DASH.ordinal)
        parcel.writeString(null)
        listOf(1, 0, 0).forEach { parcel.writeInt(it) }
        parcel.writeParcelable(null, 0)
        // A null DrmInfo is written as a null marker, so the read provider has no DRM info and
        // load returns null drmData.
        parcel.writeParcelable(drmInfo, 0)
        parcel.writeString("cover")
        parcel.setDataPosition(0)
        return GeneralMediaProvider.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun loadDescribesTheAssetAsOneAdaptiveStreamWithWidevineLicence() {
        val provider = provider(GeneralMediaProvider.DrmInfo("https://licence.test", "token-1"))

        val result = provider.load(RuntimeEnvironment.getApplication()) as MediaProvider.LoadResult.LoadedSuccess

        val stream = result.sourceList.single() as MediaStream.AdaptiveStream
        assertEquals("https://cdn.test/asset.mpd", stream.url)
        assertEquals(VideoFormat.DASH, stream.format)
        // The !! throws if load gave no DRM data, failing the test before the field checks.
        val drm = result.drmData!!
        // The scheme is compared by UUID with ExoPlayer's Widevine constant.
        assertEquals(C.WIDEVINE_UUID, drm.scheme.uuid)
        assertEquals("https://licence.test", drm.licenseUrl)
        assertEquals("token-1", drm.token)
        // Until prepared, the media info is a placeholder named after the asset.
        assertEquals(abs("https://cdn.test/asset.mpd".hashCode()).toString(), provider.mediaInfo.id)
        assertEquals("Match highlights", provider.mediaInfo.localTitle)
    }

    @Test
    fun loadWithoutDrmInfoGivesNoDrmData() {
        val result = provider(null).load(RuntimeEnvironment.getApplication()) as MediaProvider.LoadResult.LoadedSuccess

        assertNull(result.drmData)
        assertTrue(result.sourceList.single() is MediaStream.AdaptiveStream)
    }
}
