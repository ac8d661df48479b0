/*
 * Derives the audio comments button's state from an AudioCommentsModel and the current time. The
 * button enables five minutes before event start and uses the live style while live or enabled.
 * Its icon and text switch between pause, start and an availability message. The model must be set
 * before reading any property other than isVisible, because only isVisible checks the lateinit
 * field.
 */
package eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments

import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.ui.detail.header.streamButton.StreamButtonModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioCommentsStreamButtonModelImpl(
    private val currentTime: CurrentTime = ServerTime,
) : StreamButtonModel, KoinComponent {
    private val resources: Resources by inject()
    companion object {
        const val MINUTES_FOR_AUDIO_STREAM_TO_START_BEFORE_EVENT = 5
    }

    private fun getCommentAvailabilityTimeInMillis(eventStartTimeInMillis: Long): Long {
        // Example: a start at 1,000,000 ms gives 1,000,000 − 5 × 60 × 1000 = 700,000 ms.
        return eventStartTimeInMillis - MINUTES_FOR_AUDIO_STREAM_TO_START_BEFORE_EVENT * 60 * 1000L
    }

    private fun isLiveStyle() = audioCommentsModel.isLive || isEnabled

    override val isEnabled: Boolean
        get() = currentTime.currentTimeUTCMillis >= getCommentAvailabilityTimeInMillis(audioCommentsModel.eventStartTimeInMillis)
    override val isVisible: Boolean
        get() = this::audioCommentsModel.isInitialized && audioCommentsModel.hasAudioComment && (!audioCommentsModel.isFinished || audioCommentsModel.isPlaying)
    override val iconId: Int
        get() = when {
            // Pause takes priority over headphones, and the live style picks white icons instead
            // of black.
            audioCommentsModel.isPlaying && isLiveStyle() -> resources.drawable.icon_pause_white
            audioCommentsModel.isPlaying -> resources.drawable.icon_pause_black
            isLiveStyle() -> resources.drawable.icon_headphones_white
            else -> resources.drawable.icon_headphones_black
        }

    override val text: String
        get() = if (isEnabled) {
            resources.strings.asString(
                if (audioCommentsModel.isPlaying) resources.strings.audio_pause else resources.strings.audio_start
            )
        } else {
            // Before availability, every "%s" in the template becomes the formatted availability
            // time, not the event start time.
            resources.strings.asString(resources.strings.audio_before_start).replace(
                oldValue = "%s",
                newValue = FormattedDateTime.Time.createFromMillis(
                    getCommentAvailabilityTimeInMillis(audioCommentsModel.eventStartTimeInMillis),
                    currentTime.timeZoneProvider
                )
            )
        }

    override val colorStyle: StreamButtonModel.ColorStyle
        get() = if (isLiveStyle()) StreamButtonModel.ColorStyle.LIVE else StreamButtonModel.ColorStyle.INFO

    lateinit var audioCommentsCallbacks: AudioCommentsCallbacks

    private lateinit var audioCommentsModel: AudioCommentsModel

    var model: AudioCommentsModel
        get() = audioCommentsModel
        set(value) {
            audioCommentsModel = value
        }
}
