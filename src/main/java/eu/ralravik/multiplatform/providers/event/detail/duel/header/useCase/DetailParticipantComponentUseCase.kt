/*
 * Builds the header block for one side of a duel: the follow/favourite control, the participant
 * image stage and the name labels. It picks one of two layouts from the number of
 * sub-participants. Doubles get no favourite icon, small labels and a two-image stage. Singles get
 * an optional favourite icon, large labels and a one-image stage. Each image comes from
 * participantImageFactory, and isPlayerType flags whether the participant's types match a
 * player-like role.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header.useCase

import eu.ralravik.multiplatform.DuelSide
import eu.ralravik.multiplatform.ParticipantType
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.match.participant.HeadersMatchParticipantContainerComponentModel
import eu.ralravik.multiplatform.components.headers.match.participant.HeadersMatchParticipantFollowStageComponentModel
import eu.ralravik.multiplatform.components.headers.match.participant.HeadersMatchParticipantLabelsComponentModel
import eu.ralravik.multiplatform.components.headers.match.participant.HeadersMatchParticipantStageComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.EventParticipant
import eu.ralravik.multiplatform.repository.model.Participant
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.util.ui.ParticipantImageFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class DetailParticipantComponentUseCase(private val participantImageFactory: ParticipantImageFactory): KoinComponent, UseCase<ParticipantModel, HeadersMatchParticipantContainerComponentModel> {

    private companion object {
        const val WINNER_SIGN = "*"
    }

    private val resources: Resources by inject()

    override fun createModel(dataModel: ParticipantModel): HeadersMatchParticipantContainerComponentModel {
        // More than one sub-participant counts as doubles; with three or more, only the first two
        // are shown in the stage.
        val isDoubles = dataModel.participant.participants.size > 1
        val size = if (isDoubles) HeadersMatchParticipantLabelsComponentModel.Size.SMALL
        else HeadersMatchParticipantLabelsComponentModel.Size.LARGE

        return HeadersMatchParticipantContainerComponentModel(
            followStage = if (isDoubles) HeadersMatchParticipantFollowStageComponentModel(
                icon = null,
                participantId = ""
            )
            else HeadersMatchParticipantFollowStageComponentModel(
                icon = if (dataModel.favoritesEnabled) getFavoritesIcon(dataModel.isFavorite) else null,
                participantId = dataModel.participant.participants.firstOrNull()?.id.orEmpty()
            ),
            participantStage = getParticipantStageModel(
                dataModel.participant,
                isDoubles,
                dataModel.side
            ),
            labels = HeadersMatchParticipantLabelsComponentModel(
                name = dataModel.participant.name + if (dataModel.participant.drawWinner) WINNER_SIGN else "",
                highlighted = dataModel.isWinner,
                subInfo = dataModel.info,
                size = size,
                side = dataModel.side,
                isDoubles = isDoubles
            ),
            side = dataModel.side
        )
    }

    private fun getFavoritesIcon(isFavorite: Boolean) = when (isFavorite) {
        false -> resources.drawable.iconFavorites
        true -> resources.drawable.iconFavoritesFilled
    }

    /**
     * isLarge true maps to size L and false to XL; doubles pass true and singles pass false.
     */
    private fun getParticipantAssetContainerModel(
        participant: Participant,
        isLarge: Boolean
    ) = AssetsContainerComponentModel(
        image = ImageSource.Network(
            participantImageFactory.createHeaderParticipantImage(participant)
        ),
        size = if (isLarge) AssetsContainerComponentModel.AssetContainerSize.L else AssetsContainerComponentModel.AssetContainerSize.XL,
        hasBorder = false,
        isPlayerType = isPlayerType(participant)
    )

    /**
     * Returns true if any of the participant's types equals one of the nine listed ids; an empty
     * types list gives false.
     */
    private fun isPlayerType(participant: Participant): Boolean = participant.types.any {
        it == ParticipantType.PLAYER.id ||
                it == ParticipantType.PAIR_1.id ||
                it == ParticipantType.PAIR_2.id ||
                it == ParticipantType.PLAYER_1.id ||
                it == ParticipantType.PLAYER_2.id ||
                it == ParticipantType.GOALKEEPER.id ||
                it == ParticipantType.DEFENDER.id ||
                it == ParticipantType.MIDFIELDER.id ||
                it == ParticipantType.FORWARD.id
    }

    private fun getParticipantStageModel(
        participant: EventParticipant,
        isDoubles: Boolean,
        side: DuelSide
    ): HeadersMatchParticipantStageComponentModel {
        // Both branches require at least one sub-participant, and doubles requires two, since they
        // index the list directly and an out-of-range index throws IndexOutOfBoundsException.
        return when (isDoubles) {
            true -> HeadersMatchParticipantStageComponentModel.Double(
                side = side,
                firstParticipantId = participant.participants[0].id,
                firstParticipant = getParticipantAssetContainerModel(
                    participant.participants[0], true
                ),
                secondParticipantId = participant.participants[1].id,
                secondParticipant = getParticipantAssetContainerModel(
                    participant.participants[1], true
                )
            )

            // The single stage carries no side, unlike the double stage, which is passed the side.
            false -> HeadersMatchParticipantStageComponentModel.Single(
                participantId = participant.participants[0].id,
                singleParticipant = getParticipantAssetContainerModel(
                    participant.participants[0], false
                )
            )
        }
    }
}
