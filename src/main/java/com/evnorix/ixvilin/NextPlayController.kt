/*
 * Declares a parcelable controller exposing next-media info, its listeners and countdown state,
 * with play-next and cancel commands.
 */
package com.evnorix.ixvilin

import android.os.Parcelable
import com.evnorix.ixvilin.model.MediaInfo
import ixvilin.events.PlayNextListener

interface NextPlayController : Parcelable {
	val mediaInfo: MediaInfo?

	val nextPlayListeners: MutableCollection<PlayNextListener>

	val isCountdownActive: Boolean

	fun playNext()

	fun cancel()
}
