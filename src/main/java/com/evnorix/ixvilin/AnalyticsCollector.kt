package com.evnorix.ixvilin

import android.os.Parcelable
import android.view.View
import com.google.ads.interactivemedia.v3.api.AdsLoader
import y7.k2_2

/**
 * Parcelable so collectors can be passed as an intent extra to the fullscreen activity.
 */
interface AnalyticsCollector : Parcelable {
	val privacyPolicy: CharSequence?

	fun onExoPlayerCreated(exoPlayer: k2_2, videoSurfaceView: View, trackedPlayerId: Int, loggingAdsLoader: AdsLoader?) = Unit

	fun attach(ixviLin: IxviLinFragment)

	fun release()

	fun detach()
}
