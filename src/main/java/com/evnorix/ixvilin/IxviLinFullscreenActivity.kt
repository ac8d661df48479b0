/*
 * Hosts the player fragment in its own activity and configures it from intent extras. createIntent
 * stores a media provider, controller, error handler and playback settings under class-prefixed
 * keys, and onCreate copies them into the fragment only on a first start from such an intent.
 * Orientation comes from saved state in onCreate, is replaced by the intent's value in every
 * onResume and is saved again in onSaveInstanceState. Casting requested by the intent is switched
 * off in onDestroy once that activity is finishing.
 */
package com.evnorix.ixvilin

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evnorix.ixvilin.model.VideoResolution
import com.evnorix.ixvilin.utils.extensions.addAllNonNull
import com.evnorix.ixvilin.utils.extensions.getSerializableExtra as getSerializableExtraCompat
import com.evnorix.ixvilin.utils.extensions.setFullscreen
import java.util.Date

/**
 * Hosts IxviLinFragment full screen. Use createIntent so the player gets its configuration.
 */
open class IxviLinFullscreenActivity : AppCompatActivity() {
	/**
	 * Assigned in onCreate from the layout; reading it earlier throws.
	 */
	lateinit var ixviLin: IxviLinFragment
		private set

	/**
	 * True when the intent carries the flag that createIntent sets; it gates both the fragment
	 * setup in onCreate and the casting shutdown in onDestroy.
	 */
	private var startedFromPlayIntent = false

	val isStartedFromPlayIntent: Boolean
		get() = startedFromPlayIntent

	/**
	 * The fragment gets the back press first; if it doesn't handle it, the fragment's
	 * setFullscreen(false) runs instead of the default back handling, which is never called here.
	 */
	override fun onBackPressed() {
		if (!ixviLin.handleBackPressed()) {
			ixviLin.setFullscreen(false)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Runs before the layout is set and the fragment is looked up.
		IxviLinFragment.initPlayer(this)

		// A recreated activity gets back the orientation saved in onSaveInstanceState; a first
		// start uses sensor until onResume applies the intent's value.
		requestedOrientation = savedInstanceState?.getInt(EXTRA_ORIENTATION) ?: ActivityInfo.SCREEN_ORIENTATION_SENSOR

		setContentView(R.layout.ott_player_fullscreen_activity)
		setFullscreen(false)

		// Throws if the container doesn't hold an IxviLinFragment.
		ixviLin = supportFragmentManager.findFragmentById(R.id.ixviLinContainer) as IxviLinFragment

		// A missing extra reads as -1 and becomes null; any other int is passed to the fragment
		// unchanged.
		val activityOrientation = intent.getIntExtra(EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION, -1).takeIf {
			it != -1
		}
		ixviLin.ignoreOrientationUntil = activityOrientation

		startedFromPlayIntent = intent.getBooleanExtra(EXTRA_STARTED_FROM_PLAY_INTENT, false)
		// Settings are pushed only on the first creation; after recreation savedInstanceState is
		// non-null and this whole block is skipped.
		if (startedFromPlayIntent && savedInstanceState == null) {
			ixviLin.setRequiredExitFullscreenOnEnd(intent.getBooleanExtra(EXTRA_IS_REQUIRED_EXIT_ON_END, false))
			ixviLin.setAutoPlayEnabled(intent.getBooleanExtra(EXTRA_AUTO_PLAY, true))
			ixviLin.setErrorHandler(intent.getParcelableExtra(EXTRA_ERROR_HANDLER))
			ixviLin.setVolume(intent.getFloatExtra(EXTRA_VOLUME, 1F))
			ixviLin.setMuted(intent.getBooleanExtra(EXTRA_IS_MUTED, false))
			ixviLin.setPreferredAudioLanguage(intent.getStringExtra(EXTRA_PREFERRED_AUDIO_LANGUAGE))
			ixviLin.setPreferredSubtitlesLanguage(intent.getStringExtra(EXTRA_PREFERRED_SUBTITLES_LANGUAGE))
			ixviLin.setMaxVideoResolution(intent.getParcelableExtra(EXTRA_MAX_VIDEO_RESOLUTION))

			val analyticsCollectors = ixviLin.analyticsCollectors
			// Parcelable array extras come back with Parcelable elements, so each is cast; a
			// missing extra gives null here.
			analyticsCollectors.addAllNonNull(intent.getParcelableArrayExtra(EXTRA_ANALYTICS_COLLECTORS)?.map { it as AnalyticsCollector }?.toTypedArray())
			// A missing threshold reads as 0.
			ixviLin.setAdWatchThreshold(intent.getLongExtra(EXTRA_AD_WATCH_THRESHOLD, 0L))
			ixviLin.setMediaController(intent.getParcelableExtra(EXTRA_MEDIA_CONTROLLER))
			ixviLin.setMediaProvider(intent.getParcelableExtra(EXTRA_MEDIA_PROVIDER))
			ixviLin.setLiveRestartDate(intent.getSerializableExtraCompat(EXTRA_LIVE_RESTART_DATE) as Date?)
			// Casting is only switched on here; onDestroy is where it gets switched off.
			if (intent.getBooleanExtra(EXTRA_IS_REQUIRED_CAST_PLAYBACK, false)) {
				ixviLin.setCastingMedia(true)
			}
		}
	}

	override fun onDestroy() {
		// isFinishing is false during a configuration change, so casting survives a rotation and
		// stops only when a play-intent activity really ends.
		if (startedFromPlayIntent && isFinishing) {
			ixviLin.setCastingMedia(false)
		}

		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		// The intent's orientation, defaulting to sensor, replaces whatever onCreate restored each
		// time the activity resumes.
		requestedOrientation = intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_SENSOR)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Saved under the same key the intent uses and read back in onCreate.
		outState.putInt(EXTRA_ORIENTATION, requestedOrientation)
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (hasFocus) {
			// Reapplied each time the window regains focus.
			setFullscreen(false)
		}
	}

	companion object {
		private const val EXTRA_STARTED_FROM_PLAY_INTENT = "IxviLinFullscreenActivity:EXTRA_STARTED_FROM_PLAY_INTENT"
		private const val EXTRA_ORIENTATION = "IxviLinFullscreenActivity:EXTRA_ORIENTATION"
		private const val EXTRA_MEDIA_PROVIDER = "IxviLinFullscreenActivity:EXTRA_MEDIA_PROVIDER"
		private const val EXTRA_MEDIA_CONTROLLER = "IxviLinFullscreenActivity:EXTRA_MEDIA_CONTROLLER"
		private const val EXTRA_ERROR_HANDLER = "IxviLinFullscreenActivity:EXTRA_ERROR_HANDLER"
		private const val EXTRA_AUTO_PLAY = "IxviLinFullscreenActivity:EXTRA_AUTO_PLAY"
		private const val EXTRA_VOLUME = "IxviLinFullscreenActivity:EXTRA_VOLUME"
		private const val EXTRA_PREFERRED_AUDIO_LANGUAGE = "IxviLinFullscreenActivity:EXTRA_PREFERRED_AUDIO_LANGUAGE"
		private const val EXTRA_PREFERRED_SUBTITLES_LANGUAGE = "IxviLinFullscreenActivity:EXTRA_PREFERRED_SUBTITLES_LANGUAGE"
		private const val EXTRA_MAX_VIDEO_RESOLUTION = "IxviLinFullscreenActivity:EXTRA_MAX_VIDEO_RESOLUTION"

		private const val EXTRA_AD_WATCH_THRESHOLD = "IxviLinFullscreenActivity:EXTRA_AD_WATCH_THRESHOLD"
		private const val EXTRA_ANALYTICS_COLLECTORS = "IxviLinFullscreenActivity:EXTRA_ANALYTICS_COLLECTORS"
		private const val EXTRA_LIVE_RESTART_DATE = "IxviLinFullscreenActivity:EXTRA_LIVE_RESTART_DATE"
		private const val EXTRA_IS_REQUIRED_EXIT_ON_END = "IxviLinFullscreenActivity:EXTRA_IS_REQUIRED_EXIT_ON_END"
		private const val EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION = "IxviLinFullscreenActivity:EXTRA_IGNORE_ORIENTATION_CHANGE_UNTIL_ORIENTATION"
		private const val EXTRA_IS_MUTED = "IxviLinFullscreenActivity:EXTRA_IS_MUTED"
		private const val EXTRA_IS_REQUIRED_CAST_PLAYBACK = "IxviLinFullscreenActivity:EXTRA_IS_REQUIRED_CAST_PLAYBACK"

		/**
		 * Defaults match the fallbacks used when the extras are read: volume 1F, auto-play on,
		 * sensor orientation, not muted, no cast.
		 */
		fun createIntent(
				context: Context,
				mediaProvider: MediaProvider,
				mediaController: MediaController?,
				errorHandler: ErrorHandler?,
				volume: Float = 1F,
				autoPlay: Boolean = true,
				orientation: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR,
				preferredAudioLanguage: String? = null,
				preferredSubtitlesLanguage: String? = null,
				maxVideoResolution: VideoResolution? = null,
				analyticsCollectors: Collection<AnalyticsCollector>? = null,
				adWatchThreshold: Long? = 0L,
				liveRestartDate: Date? = null,
				isRequiredExitOnEnd: Boolean = false,
				isMuted: Boolean = false,
				isRequiredCastPlayback: Boolean = false
		): Intent {
			// Without the start flag set here, onCreate would leave the fragment unconfigured.
			return Intent(context, IxviLinFullscreenActivity::class.java)
					.putExtra(EXTRA_STARTED_FROM_PLAY_INTENT, true)
					.putExtra(EXTRA_MEDIA_PROVIDER, mediaProvider)
					.putExtra(EXTRA_MEDIA_CONTROLLER, mediaController)
					.putExtra(EXTRA_ERROR_HANDLER, errorHandler)
					.putExtra(EXTRA_AUTO_PLAY, autoPlay)
					.putExtra(EXTRA_VOLUME, volume)
					.putExtra(EXTRA_ORIENTATION, orientation)
					.putExtra(EXTRA_PREFERRED_AUDIO_LANGUAGE, preferredAudioLanguage)
					.putExtra(EXTRA_PREFERRED_SUBTITLES_LANGUAGE, preferredSubtitlesLanguage)
					.putExtra(EXTRA_MAX_VIDEO_RESOLUTION, maxVideoResolution)
					.putExtra(EXTRA_ANALYTICS_COLLECTORS, analyticsCollectors?.toTypedArray())
					.putExtra(EXTRA_AD_WATCH_THRESHOLD, adWatchThreshold)
					.putExtra(EXTRA_LIVE_RESTART_DATE, liveRestartDate)
					.putExtra(EXTRA_IS_REQUIRED_EXIT_ON_END, isRequiredExitOnEnd)
					.putExtra(EXTRA_IS_MUTED, isMuted)
					.putExtra(EXTRA_IS_REQUIRED_CAST_PLAYBACK, isRequiredCastPlayback)
		}
	}
}
