/*
 * Declares a parcelable analytics hook that can be attached to a player fragment, detached or
 * released, and whose ExoPlayer-created callback does nothing unless overridden.
 */
package com.evnorix.ixvilin

import android.os.Parcelable
import android.view.View
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.android.exoplayer2.SimpleExoPlayer

interface AnalyticsCollector : Parcelable {
	val privacyPolicy: CharSequence?

	fun onExoPlayerCreated(exoPlayer: SimpleExoPlayer, videoSurfaceView: View, trackedPlayerId: Int, loggingAdsLoader: AdsLoader?) = Unit

	fun attach(ixviLin: IxviLinFragment)

	fun release()

	fun detach()
}
