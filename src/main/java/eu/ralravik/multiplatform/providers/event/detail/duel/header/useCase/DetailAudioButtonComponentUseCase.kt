/*
 * Builds the audio-commentary button for a duel detail header from the event data and the
 * commentary player's state, or returns null when no button should show. createModel first decides
 * whether commentary exists, then derives one button state from the clock, the event stage and the
 * player state. That state drives the label text, the icon and the model's state field. The shared
 * clock, currentTime, both opens the availability window five minutes before the start and
 * supplies the time zone used to format the pre-start label.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.components.buttons.ButtonsAudioComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager.AudioState
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DateTimeUtils
import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.ServerTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import java.util.Locale

/**
 * currentTime defaults to ServerTime, so the availability check and the formatted time follow that
 * clock unless another CurrentTime is passed in.
 */
internal class DetailAudioButtonComponentUseCase(private val currentTime: CurrentTime = ServerTime) : KoinComponent, UseCase<Pair<DuelDetailCommonModel, AudioState>, ButtonsAudioComponentModel?> {
    companion object {
        /**
         * Commentary becomes available this many minutes before the start;
         * getCommentAvailabilityTimeInMillis subtracts it from the start time.
         */
        const val MINUTES_TO_START_BEFORE_EVENT = 5
    }

    private val resources: Resources by inject()

    override fun createModel(dataModel: Pair<DuelDetailCommonModel, AudioState>): ButtonsAudioComponentModel? {
        val eventData = dataModel.first
        // A PLAYING player keeps the button even without a URL or after the event has finished, so
        // a running stream still gets a button.
        val hasAudioCommentary =
            hasAudioCommentary(eventData, dataModel.second == AudioState.PLAYING)

        if (hasAudioCommentary) {
            val commentState = getCommentState(
                eventData.eventStageTypeId,
                DateTimeUtils.getMillisFromSeconds(eventData.startTime),
                dataModel.second
            )
            // Locale.ROOT keeps the uppercasing independent of the device locale's casing rules.
            val titleText = createText(commentState, DateTimeUtils.getMillisFromSeconds(eventData.startTime))
                .uppercase(Locale.ROOT)
            return ButtonsAudioComponentModel(
                text = titleText,
                url = eventData.audioComments?.defaultUrl,
                state = commentState,
                stageTypeId = eventData.eventStageTypeId,
                icon = getIcon(commentState)
            )
        }

        return null
    }

    private fun hasAudioCommentary(eventData: DuelDetailCommonModel, isPlaying: Boolean): Boolean {
        // An empty URL counts as no commentary, and a Finished stage hides the button unless audio
        // is playing; isPlaying overrides both checks.
        return (eventData.audioComments?.defaultUrl?.isNotEmpty() == true && eventData.eventStageTypeId != EventStageType.Finished.id) || isPlaying
    }

    private fun createText(
        state: ButtonsAudioComponentModel.State,
        startMillis: Long
    ): String = when (state) {
        ButtonsAudioComponentModel.State.DEFAULT -> resources.strings.asString(resources.strings.audio_start)
        ButtonsAudioComponentModel.State.PAUSE_AUDIO -> resources.strings.asString(resources.strings.audio_pause)
        // Every literal "%s" is replaced with the availability time, not the start time; for a
        // start at 20:00 the label shows 19:55, formatted in the currentTime time zone.
        ButtonsAudioComponentModel.State.PRE_AUDIO -> resources.strings.asString(resources.strings.audio_before_start).replace(
            "%s",
            FormattedDateTime.Time.createFromMillis(
                getCommentAvailabilityTimeInMillis(
                    startMillis
                ), currentTime.timeZoneProvider
            )
        )
        ButtonsAudioComponentModel.State.LOADING -> resources.strings.asString(resources.strings.audio_start)
    }

    /**
     * Function to get state for comment buttons
     *
     * @param stageTypeId Int
     * @param startMillis Long
     * @param state AudioState of the comment player
     * @return ButtonsAudioComponentModel.State
     */
    private fun getCommentState(
        stageTypeId: Int,
        startMillis: Long,
        state: AudioState
    ): ButtonsAudioComponentModel.State =
        if (currentTime.currentTimeUTCMillis < getCommentAvailabilityTimeInMillis(startMillis)) {
            // Before the window opens, PRE_AUDIO wins over any player state, including PLAYING.
            ButtonsAudioComponentModel.State.PRE_AUDIO
        } else if (stageTypeId == EventStageType.Live.id) {
            when (state) {
                // Inside the window for a live event, the player state is mapped directly; ERROR
                // gives the same DEFAULT state as READY.
                AudioState.READY -> ButtonsAudioComponentModel.State.DEFAULT
                AudioState.PLAYING -> ButtonsAudioComponentModel.State.PAUSE_AUDIO
                AudioState.LOADING -> ButtonsAudioComponentModel.State.LOADING
                AudioState.ERROR -> ButtonsAudioComponentModel.State.DEFAULT
            }
        } else if ((stageTypeId == EventStageType.Finished.id) && state == AudioState.PLAYING) {
            // A finished event reaches the button only through isPlaying, so this branch shows
            // pause for that stream.
            ButtonsAudioComponentModel.State.PAUSE_AUDIO
        } else {
            // Covers non-live events inside the window, such as a scheduled event in its last five
            // minutes, regardless of player state.
            ButtonsAudioComponentModel.State.DEFAULT
        }

    /**
     * LOADING has no icon, so callers must accept a null icon.
     */
    private fun getIcon(state: ButtonsAudioComponentModel.State): Int? = when (state) {
        ButtonsAudioComponentModel.State.DEFAULT -> resources.drawable.icon_headphones_white
        ButtonsAudioComponentModel.State.PAUSE_AUDIO -> resources.drawable.icon_pause_white
        ButtonsAudioComponentModel.State.PRE_AUDIO -> resources.drawable.icon_headphones_black
        ButtonsAudioComponentModel.State.LOADING -> null
    }

    /**
     * 5 * 60 is computed as Int 300, and then * 1000L widens it to Long 300000; a start of
     * 3,600,000 ms gives 3,300,000 ms.
     */
    private fun getCommentAvailabilityTimeInMillis(startInMillis: Long) =
        startInMillis - MINUTES_TO_START_BEFORE_EVENT * 60 * 1000L
}
