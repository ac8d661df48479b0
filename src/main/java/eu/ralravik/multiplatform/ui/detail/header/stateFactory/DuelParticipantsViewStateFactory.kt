/*
 * Builds the header view state for a two-sided event. It picks the home and away participants from
 * the base model and derives, for each side, a display name, a winner flag, a favourite flag, team
 * info text and a logo model. Favourite checks go through the two injected functions, and team
 * info text comes from the sport's duel config. create needs a base model whose participants
 * include a HOME and an AWAY side.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.feed.image.ImagesModel
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.EventParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.ui.detail.header.ParticipantLogoModel

/**
 * Both lambdas are supplied by the caller. The first decides whether favourites apply to a sport
 * in singles or doubles, and the second answers for one participant id.
 */
class DuelParticipantsViewStateFactory(
    private val isFavoriteTeamsEnabled: (sportId: Int, isDoubles: Boolean) -> Boolean,
    private val isFavorite: (participantId: String) -> Boolean
) {

    fun create(baseModel: DetailBaseModel, commonModel: DuelDetailCommonModel): DuelParticipantsViewState {
        // first throws NoSuchElementException when no participant has the HOME side, and picks the
        // earliest one when several do; the same holds for AWAY below.
        val home = baseModel.eventParticipants.first { it.side == TeamSide.HOME }
        val away = baseModel.eventParticipants.first { it.side == TeamSide.AWAY }
        // getTeamInfo is called once per side, so the config formatter runs twice for each create.
        return DuelParticipantsViewState(
            homeName = getName(home),
            awayName = getName(away),
            homeIsWinner = commonModel.winner == TeamSide.HOME,
            awayIsWinner = commonModel.winner == TeamSide.AWAY,
            homeIsFavorite = getIsFavorite(baseModel.sportId, home),
            awayIsFavorite = getIsFavorite(baseModel.sportId, away),
            homeInfo = getTeamInfo(baseModel, commonModel).first,
            awayInfo = getTeamInfo(baseModel, commonModel).second,
            homeImageModel = getLogoModel(baseModel.sportId, home),
            awayImageModel = getLogoModel(baseModel.sportId, away),
        )
    }

    /**
     * The formatter's pair is destructured, and empty strings become null so the view can tell
     * missing info from text, e.g. ("", "3rd") becomes (null, "3rd").
     */
    private fun getTeamInfo(baseModel: DetailBaseModel, commonModel: DuelDetailCommonModel): Pair<String?, String?> {
        val (teamInfoLeft, teamInfoRight) = ConfigResolver.forSettings(Settings.getForDuel(baseModel.sportId))
            .detail.features
            .teamInfoType.format(baseModel, commonModel)
        return Pair(
            teamInfoLeft.takeIf { it.isNotEmpty() },
            teamInfoRight.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * A draw winner gets an asterisk, e.g. "Lions" becomes "Lions*".
     */
    private fun getName(participant: EventParticipant) =
        participant.name + if (participant.drawWinner) "*" else ""

    /**
     * Returns null when the check does not apply, either because there are no sub-participants or
     * because the feature is off for this sport and format. This keeps that case distinct from
     * false.
     */
    private fun getIsFavorite(sportId: Int, participant: EventParticipant): Boolean? {
        val counter = participant.participants.size
        // Exactly two sub-participants count as doubles; only the first sub-participant's id
        // decides favourite status; with an empty list there is none.
        return if (counter > 0 && isFavoriteTeamsEnabled(sportId, counter == 2)) {
            isFavorite(participant.participants[0].id)
        } else null
    }

    /**
     * Only sub-participants whose image map has an entry keyed by the LOGO_PREVIEW width are
     * listed. The images builder still receives every sub-participant's images.
     */
    private fun getLogoModel(sportId: Int, participant: EventParticipant): ParticipantLogoModel {
        val participantTypeMap = participant.participants.associate { it.id to it.image.images }
        return ParticipantLogoModel(
            sportId,
            participant.participants
                .filter { it.image.images[Image.ImageVariant.LOGO_PREVIEW.width] != null }
                .map { ParticipantLogoModel.Participant(it.id, it.types) },
            ImagesModel.Builder().also { builder ->
                participant.participants.forEach { builder.addImage(it.id, it.image.images) }
            }.build()
        )
    }
}
