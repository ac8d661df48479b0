/*
 * Builds the duel detail header view state from a pair of base and duel-specific event models plus
 * the current detail state. The factory picks the home and away participants and resolves a
 * per-sport config that formats their names. It passes participant, score, audio and info-box
 * building to four use cases and nests their results into one score box model. The detail state
 * supplies favourite flags and audio state, and nothing is kept between calls, so each call builds
 * a new result.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header

import eu.ralravik.multiplatform.DuelSide
import eu.ralravik.multiplatform.components.buttons.ButtonsAudioComponentModel
import eu.ralravik.multiplatform.components.headers.match.HeadersMatchScoreBoxComponentModel
import eu.ralravik.multiplatform.components.headers.match.infoBoxes.HeaderMatchInfoBoxesComponentModel
import eu.ralravik.multiplatform.components.headers.match.infoBoxes.MatchInfoBoxComponentModel
import eu.ralravik.multiplatform.components.headers.match.participant.HeadersMatchParticipantContainerComponentModel
import eu.ralravik.multiplatform.components.headers.match.score.HeadersMatchScoreContainerComponentModel
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase.DetailAudioButtonComponentUseCase
import eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase.DetailInfoBoxesComponentsUseCase
import eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase.DetailParticipantComponentUseCase
import eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase.DetailScoreComponentUseCase
import eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase.ParticipantModel
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.util.ui.ParticipantImageFactoryImpl

/**
 * Constructor defaults may refer to earlier parameters: imageUrl feeds only the default
 * participant image factory, and the default score use case gets the same configResolver the
 * factory uses for team names.
 */
class DetailDuelHeaderViewStateFactory(
    private val imageUrl: String,
    private val isFavoriteTeamsEnabled: (Int, Boolean) -> Boolean,
    private val configResolver: (Int) -> Config = { sportId -> ConfigResolver.forSettings(Settings.getForDuel(sportId)) },
    private val detailScoreComponentUseCase: UseCase<Pair<DetailBaseModel, DuelDetailCommonModel>, HeadersMatchScoreContainerComponentModel> = DetailScoreComponentUseCase(configResolver),
    private val participantComponentUseCase: UseCase<ParticipantModel, HeadersMatchParticipantContainerComponentModel> = DetailParticipantComponentUseCase(ParticipantImageFactoryImpl(imageUrl)),
    private val audioButtonComponentUseCase: UseCase<Pair<DuelDetailCommonModel, DetailStateManager.AudioState>, ButtonsAudioComponentModel?> = DetailAudioButtonComponentUseCase(),
    private val detailInfoBoxesComponentsUseCase: UseCase<Pair<DetailBaseModel, DuelDetailCommonModel>, List<MatchInfoBoxComponentModel>> = DetailInfoBoxesComponentsUseCase(),
) : ViewStateFactory<Pair<DetailBaseModel, DuelDetailCommonModel>, DetailStateManager.State, DetailDuelHeaderViewState> {

    // Reads the model pair and the state without changing either, and builds a new view state on
    // each call.
    override fun create(model: Pair<DetailBaseModel, DuelDetailCommonModel>, state: DetailStateManager.State): DetailDuelHeaderViewState {
        // Destructuring relies on Pair order, so the base model must come first and the duel model
        // second.
        val (detailBaseModel, duelCommonModel) = model

        // find home and away side
        val homeSide = detailBaseModel.eventParticipants.first { it.side == TeamSide.HOME }
        // Like the home lookup above, first throws NoSuchElementException when no participant has
        // the requested side, so callers must supply both a HOME and an AWAY entry.
        val awaySide = detailBaseModel.eventParticipants.first { it.side == TeamSide.AWAY }

        // Only HOME or AWAY mark a winner below; any other value leaves both isWinner flags false.
        val winnerSide = duelCommonModel.winnerFullTime
        // By default this builds a Config from Settings.getForDuel for the sport id, unless a
        // different resolver was injected.
        val config = configResolver(detailBaseModel.sportId)
        // The formatter returns a pair read as home name first, then away name; swapping them
        // would label the wrong side.
        val (homeTeamName, awayTeamName) = config.detail.features.teamInfoType.format(
            detailBaseModel, duelCommonModel
        )

        // For each side, favoritesEnabled gets the sport id and whether the side has more than one
        // participant, so a two-player pair passes true. isFavorite looks up only the first
        // participant's id in the state map; an empty list or a missing key gives false.
        val scoreBoxComponent = HeadersMatchScoreBoxComponentModel(
            homeParticipant = participantComponentUseCase.createModel(
                ParticipantModel(
                    participant = homeSide,
                    side = DuelSide.HOME,
                    isWinner = winnerSide == TeamSide.HOME,
                    info = homeTeamName,
                    favoritesEnabled = isFavoriteTeamsEnabled(detailBaseModel.sportId, homeSide.participants.size > 1),
                    isFavorite = homeSide.participants.firstOrNull()?.let { state.isParticipantFavorite[it.id] } ?: false,
                )
            ),
            awayParticipant = participantComponentUseCase.createModel(
                ParticipantModel(
                    participant = awaySide,
                    side = DuelSide.AWAY,
                    isWinner = winnerSide == TeamSide.AWAY,
                    info = awayTeamName,
                    favoritesEnabled = isFavoriteTeamsEnabled(detailBaseModel.sportId, awaySide.participants.size > 1),
                    isFavorite = awaySide.participants.firstOrNull()?.let { state.isParticipantFavorite[it.id] } ?: false,
                )
            ),
            score = detailScoreComponentUseCase.createModel(model),
            infoBoxes = HeaderMatchInfoBoxesComponentModel(
                audio = audioButtonComponentUseCase.createModel(duelCommonModel to state.audioState),
                infoBoxes = detailInfoBoxesComponentsUseCase.createModel(detailBaseModel to duelCommonModel)
            )
        )

        // Only the score box is exposed; every header part lives inside it.
        return DetailDuelHeaderViewState(
            scoreBox = scoreBoxComponent,
        )
    }
}
