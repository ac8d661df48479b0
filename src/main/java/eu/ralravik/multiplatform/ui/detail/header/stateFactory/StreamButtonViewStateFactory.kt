/*
 * Turns a duel's audio comment data into the header's stream button state. create fills an
 * AudioCommentsStreamButtonModelImpl with an AudioCommentsModel. createStreamButtonState then maps
 * that model's visibility, text, icon and color style onto colors and backgrounds from the
 * injected Resources.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DateTimeUtils
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.ui.detail.header.streamButton.StreamButtonModel
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsModel
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsStreamButtonModelImpl

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * currentTime is handed to the model impl, and the companion create builds the same default with
 * ServerTime.
 */
class StreamButtonViewStateFactory(private val currentTime: CurrentTime = ServerTime) : KoinComponent {
    companion object {
        fun create() = StreamButtonViewStateFactory(ServerTime)
    }

    /**
     * Koin resolves this lazily on first use, so Resources must be registered before a state is
     * built.
     */
    private val resources by inject<Resources>()

    private fun createStreamButtonState(model: StreamButtonModel) = StreamButtonViewState(
            isVisible = model.isVisible && model.text.isNotEmpty(),
            isEnabled = model.isEnabled,
            text = model.text,
            icon = model.iconId,
            textAndIconColor = when (model.colorStyle) {
                // Only INFO gets grey text; DEFAULT and LIVE both use white and differ only in
                // their dark or red background.
                StreamButtonModel.ColorStyle.DEFAULT -> resources.color.stream_button_text_white
                StreamButtonModel.ColorStyle.INFO -> resources.color.stream_button_text_grey
                StreamButtonModel.ColorStyle.LIVE -> resources.color.stream_button_text_white
            },
            backgroundRes = when (model.colorStyle) {
                StreamButtonModel.ColorStyle.DEFAULT -> resources.drawable.stream_button_bg_dark
                StreamButtonModel.ColorStyle.INFO -> resources.drawable.stream_button_bg_white
                StreamButtonModel.ColorStyle.LIVE -> resources.drawable.stream_button_bg_red
            }
    )

    /**
     * Null audio comments, an empty default URL or canShowAudio false give hasAudioComment false;
     * the header state knows no playback, so isPlaying is false. The start time
     * is converted from seconds, so 90 becomes 90000 ms.
     */
    fun create(commonModel: DuelDetailCommonModel, canShowAudio: Boolean) = AudioCommentsStreamButtonModelImpl(currentTime).apply {
        val audioComments = commonModel.audioComments

        model = AudioCommentsModel(
                hasAudioComment = canShowAudio && !audioComments?.defaultUrl.isNullOrEmpty(),
                isPlaying = false,
                isLive = commonModel.eventStageTypeId == EventStageType.Live.id,
                isFinished = commonModel.eventStageTypeId == EventStageType.Finished.id,
                eventStartTimeInMillis = DateTimeUtils.getMillisFromSeconds(commonModel.startTime)
        )
    }.let { model -> createStreamButtonState(model) }
}
