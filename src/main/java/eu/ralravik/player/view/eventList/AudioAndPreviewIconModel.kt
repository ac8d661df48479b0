package eu.ralravik.player.view.eventList

import eu.ralravik.player.view.eventList.audio.AudioCommentIconModel

/**
 * The icons at the end of an event list row: the audio-comments icon and whether a preview is
 * offered.
 */
data class AudioAndPreviewIconModel(
    val audioCommentIconModel: AudioCommentIconModel,
    val showPreview: Boolean,
)
