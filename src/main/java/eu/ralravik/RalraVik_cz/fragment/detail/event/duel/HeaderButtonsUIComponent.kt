/*
 * Renders a duel event's header button as an audio comments stream button and routes its clicks to
 * a HeaderButtonsAction listener. Each update builds an event description, then a fresh audio
 * comments model whose callbacks are bound to that data, and hands it to the audio filler, which
 * wraps the plain stream button filler. Clicks do nothing until setActionListener has stored a
 * listener.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DateTimeUtils
import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.detail.header.streamButton.StreamButtonFillerImpl
import eu.ralravik.multiplatform.ui.detail.header.streamButton.StreamButtonModel
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsCallbacks
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsModel
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsStreamButtonFiller
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsStreamButtonModelImpl
import eu.ralravik.multiplatform.ui.view.Button
import eu.ralravik.multiplatform.user.UserRepository

/**
 * By default the audio filler wraps whichever streamButtonFiller is passed in. It receives the
 * login check as a lambda, so login state is read whenever the filler calls it rather than fixed
 * at construction.
 */
class HeaderButtonsUIComponent(
    private val buttonView: Button,
    private val config: Config,
    userRepository: UserRepository,
    private val currentTime: CurrentTime,
    private val streamButtonFiller: ViewFiller<StreamButtonModel, Button> = StreamButtonFillerImpl(),
    private val audioSteamButtonFiller: ViewFiller<AudioCommentsStreamButtonModelImpl, Button> =
        AudioCommentsStreamButtonFiller(
            streamButtonFiller,
            config.features.audioCommentsLoginRequired,
            { userRepository.isUserLoggedIn() }
        )
) : UIComponent<HeaderButtonData, HeaderButtonsAction> {

    private var actions: HeaderButtonsAction? = null

    private fun updateAudioStreamButton(data: HeaderButtonData, eventDescription: HeaderButtonsAction.EventDescription) {
        val audioCommentsModel = AudioCommentsStreamButtonModelImpl(currentTime)

        // Audio counts as available only when a default URL exists and is non-empty; a null audio
        // comments object or a null URL gives false. The start time arrives in seconds and is
        // converted to milliseconds.
        audioCommentsModel.model = AudioCommentsModel(
            data.duelDetailCommonModel.audioComments?.defaultUrl?.let { it.isNotEmpty() } ?: false,
            data.audioIsPlaying,
            data.duelDetailCommonModel.eventStageTypeId == EventStageType.Live.id,
            data.duelDetailCommonModel.eventStageTypeId == EventStageType.Finished.id,
            DateTimeUtils.getMillisFromSeconds(data.duelDetailCommonModel.startTime)
        )

        // The callbacks capture this update's data and description, so a click reports the event
        // as it stood at the most recent update.
        audioCommentsModel.audioCommentsCallbacks = object : AudioCommentsCallbacks {
            override fun onClickLoggedInUser() {
                // If audioComments is null, the listener still gets the click, with an empty URL.
                actions?.audioPlayStreamClick(
                    eventDescription,
                    data.duelDetailCommonModel.audioComments?.getUrl(config.app.geoIp) ?: ""
                )
            }

            override fun onClickNotLoggedInUser() {
                actions?.audioLoginClick()
            }
        }

        audioSteamButtonFiller.fill(audioCommentsModel, buttonView)
    }

    override fun setActionListener(actionListener: HeaderButtonsAction) {
        super.setActionListener(actionListener)
        actions = actionListener
    }

    override fun update(data: HeaderButtonData) {
        // A missing home or away participant becomes an empty name, so the description is still
        // built.
        val eventDescription = with(data.baseModel) {
            HeaderButtonsAction.EventDescription(
                sportId, eventId,
                homeEventParticipant?.name ?: "",
                awayEventParticipant?.name ?: "",
                league.name,
                data.duelDetailCommonModel.startTime
            )
        }

        updateAudioStreamButton(data, eventDescription)
    }
}
