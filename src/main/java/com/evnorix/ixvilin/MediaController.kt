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

	/**
	 * False while the controls must not react to the user.
	 */
	var isControlsEnabled: Boolean

	/**
	 * True while the controller's views are in the player's container.
	 */
	val isAttached: Boolean

	val isControlsVisible: Boolean

	/**
	 * Fades the controls in or out.
	 */
	fun animateControlsVisible(value: Boolean)

	fun setTitle(title: CharSequence)

	/**
	 * Position is in milliseconds.
	 */
	fun seekTo(millis: Long)

	fun onTouchEvent(event: MotionEvent)

	fun detach()
}
