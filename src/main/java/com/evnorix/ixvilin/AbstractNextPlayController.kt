/*
 * Runs a countdown to the next item near the end of playback. A PlaybackListener checks each
 * position: entering the end zone fires COUNTDOWN_STARTED and starts a linear ValueAnimator, while
 * moving back before it cancels a running countdown and re-arms it. Each animation frame reports
 * elapsed countdown time to the listeners, and a natural finish calls playNext, which gets a
 * MediaProvider from the subclass and hands it to the fragment. countdownCancelled is shared by
 * the position listener, the animator callbacks and cancel().
 */
package com.evnorix.ixvilin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Parcel
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import app.playback.ThreadSafeCollection
import com.evnorix.ixvilin.model.MediaInfo
import com.evnorix.ixvilin.utils.extensions.writeBoolean as writeBooleanCompat
import ixvilin.events.PlayNextListener
import ixvilin.events.PlayNextListener.PlayNextEvent
import ixvilin.events.PlaybackListener
import ixvilin.events.PlaybackListener.PlaybackEvent

abstract class AbstractNextPlayController : NextPlayController {
	/**
	 * While true, the end zone won't start a countdown and a finishing animator won't play next;
	 * only a reported position before the end zone clears it.
	 */
	private var countdownCancelled = false

	/**
	 * Its fraction from 0 to 1 is the countdown's clock, so pausing the animator freezes the
	 * countdown where it stands.
	 */
	private val countdownAnimator = ValueAnimator.ofFloat(0F, 1F)

	protected var fragment: IxviLinFragment? = null
		private set

	protected var endOffset = Long.MAX_VALUE
		private set

	private var countdownDuration = Long.MAX_VALUE

	final override var mediaInfo: MediaInfo? = null
		private set

	final override val nextPlayListeners: MutableCollection<PlayNextListener> = ThreadSafeCollection(HashSet())

	private var autoPlayEnabled = true

	private val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus -> syncAnimatorWithFocus(hasFocus) }

	private val playbackListener = object : PlaybackListener {
		override fun onPlaybackEvent(event: PlaybackEvent) {
			when (event) {
				PlaybackEvent.PREPARED -> onPrepared()

				// isCountdownActive still counts a paused countdown as active.
				PlaybackEvent.PAUSE -> countdownAnimator.pause()

				PlaybackEvent.PLAY -> countdownAnimator.resume()

				else -> {}
			}
		}

		override fun onPositionChanged(position: Long, duration: Long) {
			if (autoPlayEnabled && mediaInfo != null) {
				// E.g. with a duration of 600000 and an endOffset of 10000, positions below 590000
				// are before the end zone and positions from 590000 on are inside it.
				if (position < duration - endOffset) {
					if (countdownAnimator.isRunning) {
						stopCountdown()
						mediaInfo?.let { mediaInfo ->
							nextPlayListeners.forEach { listener ->
								listener.onPlayNextEvent(PlayNextEvent.CANCELED, mediaInfo)
							}
						}
					}
					// playback is before the end offset again, so the countdown may start anew
					countdownCancelled = false
				} else if (countdownCancelled == false && mediaInfo != null && !countdownAnimator.isRunning && fragment?.isLiveStream == false) {
					// Starts only once per entry into the end zone, and only when the fragment
					// reports media that is not a live stream.
					beginCountdown()
				}
			}
		}
	}

	init {
		countdownAnimator.apply {
			interpolator = LinearInterpolator()
			addUpdateListener { animator ->
				val fraction = animator.animatedValue as Float
				// Reports elapsed time: a fraction of 0.25 with a countdownDuration of 10000 gives
				// 2500.
				nextPlayListeners.forEach { listener ->
					listener.onCountdownProgress((countdownDuration * fraction).toLong(), countdownDuration)
				}
			}
			addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					// onAnimationEnd also fires after cancel(), so this flag is what tells a
					// natural finish from a stop.
					if (countdownCancelled == false) {
						playNext()
					}
				}
			})
		}
	}

	final override val isCountdownActive: Boolean
		get() = autoPlayEnabled && !countdownCancelled && (countdownAnimator.isRunning || countdownAnimator.isPaused)

	val isAutoPlayEnabled: Boolean
		get() = autoPlayEnabled

	protected abstract fun createMediaProvider(): MediaProvider

	protected abstract fun onPrepared()

	private fun stopCountdown() {
		// The flag is set before cancel() so the end callback that cancel() triggers already sees
		// it and skips playNext.
		countdownCancelled = true
		countdownAnimator.cancel()
	}

	private fun beginCountdown() {
		mediaInfo?.let { mediaInfo ->
			nextPlayListeners.forEach { listener ->
				listener.onPlayNextEvent(PlayNextEvent.COUNTDOWN_STARTED, mediaInfo)
			}
		}

		countdownAnimator.duration = countdownDuration
		countdownAnimator.start()
	}

	override fun playNext() {
		// Without next media there is no event and no provider change.
		val mediaInfo = mediaInfo ?: return
		stopCountdown()
		nextPlayListeners.forEach { listener ->
			listener.onPlayNextEvent(PlayNextEvent.PLAY_NEXT, mediaInfo)
		}
		val mediaProvider = createMediaProvider()
		mediaProvider.isRequiredAutoPlay = true
		fragment?.setMediaProvider(mediaProvider)
	}

	override fun cancel() {
		stopCountdown()
		mediaInfo?.let { mediaInfo ->
			nextPlayListeners.forEach { listener ->
				listener.onPlayNextEvent(PlayNextEvent.CANCELED, mediaInfo)
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Parcel values read back in write order: countdownCancelled first, then autoPlayEnabled.
		parcel.writeBooleanCompat(countdownCancelled)
		parcel.writeBooleanCompat(autoPlayEnabled)
	}

	override fun describeContents(): Int = 0

	private fun syncAnimatorWithFocus(hasFocus: Boolean) {
		if (hasFocus) {
			countdownAnimator.resume()
		} else {
			countdownAnimator.pause()
		}
	}
}
