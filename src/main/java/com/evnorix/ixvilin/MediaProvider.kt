package com.evnorix.ixvilin

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcelable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.upstream.DataSource
import com.evnorix.ixvilin.model.MediaInfo
import player.playback.Chapter
import player.playback.MediaStream
import player.playback.OverlayView
import thumbnails.ThumbnailProvider
import java.util.Date
import java.util.UUID

/**
 * Supplies what the player plays. Parcelable so it can be passed as an intent extra to the
 * fullscreen activity and kept in the saved state of the player view.
 */
interface MediaProvider : Parcelable {
	val mediaInfo: MediaInfo

	val nextPlayController: NextPlayController?

	val thumbnailProvider: ThumbnailProvider?

	val coverImageBitmap: Bitmap?

	var isRequiredAutoPlay: Boolean

	/**
	 * Runs on a worker thread, so it may block on the network.
	 */
	fun load(context: Context): LoadResult

	fun onPrepared()

	fun attach(ixviLin: IxviLinFragment)

	fun detach()

	/**
	 * Maps the player's position to the position shown to the user; null hides it.
	 */
	fun onGetContentPosition(position: Long): Long?

	/**
	 * Returns true when the provider handled the seek itself.
	 */
	fun onSetContentPosition(position: Long): Boolean

	fun onLiveRestart(date: Date): Boolean

	/**
	 * Returns true when the provider recovered from the error, so it is not reported further.
	 */
	fun onPlaybackError(error: OverlayView): Boolean

	fun onSetPlaying(playing: Boolean)

	sealed class LoadResult {
		/**
		 * [streamDataProvider] gives a data source factory per stream in place of the player's
		 * own; [vmapResponse] is an inline VMAP document for client-side ads.
		 */
		class LoadedSuccess(
			val sourceList: List<MediaStream>,
			val streamDataProvider: ((MediaStream) -> DataSource.Factory)? = null,
			val drmData: DrmData? = null,
			val vmapResponse: String? = null,
			val chapters: List<Chapter>? = null,
			val passThroughApiKey: String? = null,
		) : LoadResult() {
			override fun toString(): String =
				"LoadedSuccess(sourceList=$sourceList, drmData=$drmData, vmapResponse=$vmapResponse, chapters=$chapters)"
		}

		class LoadFailed(val exception: Exception) : LoadResult() {
			override fun toString(): String = "LoadFailed(exception=$exception)"
		}
	}

	/**
	 * An overlay shown over the content between [startPosition] and [endPosition], in content
	 * milliseconds.
	 */
	class ProductPlacement(val startPosition: Long, val endPosition: Long)

	/**
	 * [token] is sent with every license request. The session manager built for this object is
	 * kept in [drmSession], so only the same instance reuses it.
	 */
	class DrmData(
		val scheme: DrmScheme,
		val licenseUrl: String,
		val token: String,
	) {
		var drmSession: DefaultDrmSessionManager? = null

		enum class DrmScheme(val uuid: UUID) {
			WIDEVINE(C.WIDEVINE_UUID),
			PLAYREADY(C.PLAYREADY_UUID),
			CLEARKEY(C.CLEARKEY_UUID),
		}

		override fun toString(): String = "DrmData(scheme=$scheme, licenseUrl=$licenseUrl)"
	}
}
