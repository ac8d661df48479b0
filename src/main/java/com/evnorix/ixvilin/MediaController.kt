package com.evnorix.ixvilin

import android.os.Parcelable
import android.view.MotionEvent
import android.view.ViewGroup
import ixvilin.events.BooleanCallback
import ixvilin.events.PlayerSettingsListener

/**
 * Parcelable so a controller can be passed as an intent extra to the fullscreen activity.
 */
interface MediaController : Parcelable {
	val audioTracks: Collection<PlayerSettingsListener>

	val subtitleTracks: Collection<BooleanCallback>

	val isFullscreen: Boolean

	fun attachToContainer(container: ViewGroup, ixviLin: IxviLinFragment)

	fun setTitle(title: CharSequence?)

	/**
	 * Position is in milliseconds.
	 */
	fun seekTo(millis: Long)

	fun onTouchEvent(event: MotionEvent)

	fun detach()
}
