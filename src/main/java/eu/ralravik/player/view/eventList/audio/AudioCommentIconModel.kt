package eu.ralravik.player.view.eventList.audio

/**
 * What the event list row needs to show the audio-comments icon: whether the event has audio
 * commentary, and whether the event is live or finished.
 */
data class AudioCommentIconModel(
    val hasAudioComment: Boolean,
    val isLive: Boolean,
    val isFinished: Boolean,
)
