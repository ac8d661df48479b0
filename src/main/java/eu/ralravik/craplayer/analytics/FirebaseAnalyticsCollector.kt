/*
 * Turns playback, fullscreen and ad events from an attached IxviLinFragment into analytics events
 * that carry the video id, the playback id, the length, the position and the percent watched.
 * attach registers four listener objects on the player and sends VIDEO_INIT. detach removes them
 * again. Every listener routes into track or trackAd, and both do nothing while no player is
 * attached. The remaining progress milestones are held in a mutable list that shrinks as each one
 * is reported. That list, the tag and the video id survive parceling, while the analytics instance
 * is taken from AnalyticsProvider again when the collector is restored.
 */
package eu.ralravik.craplayer.analytics

import android.os.Parcel
import android.os.Parcelable
import com.evnorix.ixvilin.AnalyticsCollector
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.model.VideoResolution
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import ixvilin.events.AdListener
import ixvilin.events.AdListener.AdEvent
import ixvilin.events.AdProgressListener
import ixvilin.events.FullscreenListener
import ixvilin.events.PlaybackListener
import ixvilin.events.PlaybackListener.PlaybackEvent
import player.playback.Ad

class FirebaseAnalyticsCollector : AnalyticsCollector {
        override val privacyPolicy: CharSequence? = null
        private val tag: String
        private val videoId: String
        private val analytics: Analytics
        private var ixviLin: IxviLinFragment? = null

        /**
         * Milestones not yet reported. Each one is removed once sent, and the list takes part in
         * parceling and equality.
         */
        private val progressPercentages: MutableList<Int>

        val onPlaybackListener = object : PlaybackListener {
            override fun onPlaybackEvent(event: PlaybackEvent) {
                // Playback events other than these five return before anything is tracked.
                val type = when (event) {
                    PlaybackEvent.PLAY -> AnalyticsEvent.Type.VIDEO_PLAY
                    PlaybackEvent.PAUSE -> AnalyticsEvent.Type.VIDEO_PAUSE
                    PlaybackEvent.END -> AnalyticsEvent.Type.VIDEO_END
                    PlaybackEvent.SEEK -> AnalyticsEvent.Type.VIDEO_SEEKING
                    PlaybackEvent.BUFFERING -> AnalyticsEvent.Type.VIDEO_BUFFERING
                    else -> return
                }

                track(type)
            }

            override fun onPositionChanged(position: Long, duration: Long) {
                // Runs on every position update. trackProgress reports only when the truncated
                // percent equals a remaining milestone exactly, so a jump from 49 to 60 percent
                // never reports 50.
                trackProgress()
            }

            override fun onVideoResolutionChanged(resolution: VideoResolution) {
            }

            override fun onWatchedDurationChanged(directWatchedDuration: Long) {
            }
        }

        val onFullscreenChangeListener = object :
            FullscreenListener {
            override fun onFullscreenWillChanged(player: IxviLinFragment, fullscreen: Boolean) {
                super.onFullscreenWillChanged(player, fullscreen)

                // A fullscreen change in either direction reports VIDEO_END unless the content is
                // at exactly 100 percent. The flag itself is not checked.
                if (getProgressPercentage(player) != 100) {
                    track(AnalyticsEvent.Type.VIDEO_END)
                }
            }
        }

        val onAdEventListener = object : AdListener {
            override fun onAdEvent(event: AdEvent, ad: Ad) {
                when (event) {
                    // The when covers the four ad events listed, and clicks are reported under the
                    // impression type.
                    AdEvent.STARTED -> AnalyticsEvent.Type.VIDEO_ADS_PLAY
                    AdEvent.SKIPPED -> AnalyticsEvent.Type.VIDEO_ADS_SKIP
                    AdEvent.COMPLETED -> AnalyticsEvent.Type.VIDEO_ADS_END
                    AdEvent.CLICKED -> AnalyticsEvent.Type.VIDEO_ADS_IMPRESSION
                }.run { trackAd(this, ad) }
            }
        }

        val onAdPlaybackListener = object : AdProgressListener {
            override fun onMeasureEvent(ad: Ad, event: AdProgressListener.Quartile) {
                super.onMeasureEvent(ad, event)
                when (event) {
                    // Only the midpoint quartile is reported. Every other quartile returns before
                    // trackAd.
                    AdProgressListener.Quartile.MIDPOINT -> AnalyticsEvent.Type.VIDEO_ADS_HALF
                    else -> return
                }.run { trackAd(this, ad) }
            }
        }

        constructor(
            videoId: String,
            analytics: Analytics = AnalyticsProvider.instance,
        ) {
            tag = TAG
            this.videoId = videoId
            progressPercentages = mutableListOf(25, 50, 75)
            this.analytics = analytics
        }

        /**
         * Reads the fields in the order writeToParcel wrote them. Any missing value throws through
         * the !! operator.
         */
        constructor(parcel: Parcel) {
            tag = parcel.readString()!!
            videoId = parcel.readString()!!
            progressPercentages = parcel.createIntArray()!!.toMutableList()
            analytics = AnalyticsProvider.instance
        }

        private fun track(type: AnalyticsEvent.Type, progress: Int? = null) {
            ixviLin?.let { player ->
                val position = player.getContentPosition().let { if (it < 0) 0L else it }
                val duration = player.getContentDuration()
                // A duration of zero or less skips getProgressPercentage and reports 0. Otherwise
                // an explicit progress value, as passed by trackProgress, overrides the computed
                // one.
                val percent = if (duration > 0) {
                    progress ?: getProgressPercentage(player)
                } else {
                    0
                }

                analytics
                    .setEventParameter(AnalyticsEvent.Key.VIDEO_ID, videoId)
                    .setEventParameter(AnalyticsEvent.Key.VIDEO_LENGTH, duration)
                    .setEventParameter(AnalyticsEvent.Key.VIDEO_PERCENT, percent)
                    .setEventParameter(AnalyticsEvent.Key.VIDEO_PLAYBACK_ID, player.getMediaProvider()?.mediaInfo?.id)
                    .setEventParameter(AnalyticsEvent.Key.VIDEO_POSITION, position)
                    .trackEvent(type)
            }
        }

        private fun trackAd(type: AnalyticsEvent.Type, ad: Ad) {
            // Ad events reach analytics only while a player is attached, and they carry no content
            // position or percent.
            ixviLin?.let { player ->
                analytics
                    .setEventParameter(AnalyticsEvent.Key.AD_ADTYPE, ad.type.name)
                    .setEventParameter(AnalyticsEvent.Key.AD_ID, ad.id)
                    .setEventParameter(AnalyticsEvent.Key.AD_LENGTH, ad.duration)
                    .setEventParameter(AnalyticsEvent.Key.AD_NAME, ad.title)

                    .setEventParameter(AnalyticsEvent.Key.VIDEO_ID, videoId)
                    .setEventParameter(AnalyticsEvent.Key.VIDEO_PLAYBACK_ID, player.getMediaProvider()?.mediaInfo?.id)
                    .trackEvent(type)
            }
        }

        private fun trackProgress() {
            ixviLin?.let { player ->
                val percentage = getProgressPercentage(player)
                // With a position of 60 s and a duration of 240 s, the percent is 25. That
                // milestone is sent with VIDEO_PROGRESS and then removed, so later updates that
                // still read 25 send nothing.
                progressPercentages
                    .takeIf { it.contains(percentage) }
                    ?.apply {
                        track(AnalyticsEvent.Type.VIDEO_PROGRESS, percentage)
                        remove(percentage)
                    }
            }
        }

        override fun attach(ixviLin: IxviLinFragment) {
            // The listeners go onto the player's own lists, which is the precondition for
            // receiving any event.
            this.ixviLin = ixviLin.also {
                it.adEventListeners.add(onAdEventListener)
                it.playbackListeners.add(onPlaybackListener)
                it.adPlaybackListeners.add(onAdPlaybackListener)
                it.fullscreenEventListeners.add(onFullscreenChangeListener)
            }
            // Runs after ixviLin is set, because track ignores events while no player is
            // attached.
            track(AnalyticsEvent.Type.VIDEO_INIT)
        }

        override fun detach() {
            // Removes the same listener instances that attach added. When no player is attached,
            // this step is skipped.
            ixviLin?.also {
                it.adEventListeners.remove(onAdEventListener)
                it.playbackListeners.remove(onPlaybackListener)
                it.adPlaybackListeners.remove(onAdPlaybackListener)
                it.fullscreenEventListeners.remove(onFullscreenChangeListener)
            }

            ixviLin = null
        }

        /**
         * Nothing is held beyond the player and its listeners, so releasing is a detach.
         */
        override fun release() = detach()

        /**
         * Two collectors are equal when the tag, the video id, the remaining milestones and the
         * analytics instance match. The attached player plays no part.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            return when (other) {
                is FirebaseAnalyticsCollector ->
                other.tag == tag &&
                        other.videoId == videoId &&
                        other.progressPercentages == progressPercentages &&
                        other.analytics == analytics
                else -> false
            }
        }

        /**
         * Combines the same four fields that equals compares, so equal collectors hash alike.
         */
        override fun hashCode(): Int {
            var result = tag.hashCode()
            result = 31 * result + videoId.hashCode()
            result = 31 * result + progressPercentages.hashCode()
            result = 31 * result + analytics.hashCode()
            return result
        }

        /**
         * Writes only the tag, the video id and the milestones, in the order that the Parcel
         * constructor reads them back. The player and the analytics instance are not written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(tag)
                writeString(videoId)
                writeIntArray(progressPercentages.toIntArray())
            }
        }

        /**
         * The percent is truncated toward zero, so 59.9 s of 120 s gives 49.9, which becomes 49.
         */
        private fun getProgressPercentage(ixviLin: IxviLinFragment) =
            ((ixviLin.getContentPosition().toFloat() / ixviLin.getContentDuration()) * 100).toInt()

        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        override fun describeContents() = 0

        companion object {
            private const val TAG = "FirebaseAnalyticsCollector"

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<FirebaseAnalyticsCollector> {

                // TODO this analytics provider may be problematic and may need to be parcelable

                override fun createFromParcel(parcel: Parcel) = FirebaseAnalyticsCollector(parcel)

                // Builds an array of nulls of the requested size, as Parcelable.Creator expects.
                override fun newArray(size: Int) = arrayOfNulls<FirebaseAnalyticsCollector>(size)
            }
        }
    }
