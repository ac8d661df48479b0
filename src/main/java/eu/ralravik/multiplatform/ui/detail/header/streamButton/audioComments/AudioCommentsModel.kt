/*
 * Flags and event start time from which the audio comments button derives its state.
 */
package eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments

data class AudioCommentsModel(
    val hasAudioComment: Boolean,
    val isPlaying: Boolean,
    val isLive: Boolean,
    val isFinished: Boolean,
    val eventStartTimeInMillis: Long
)
