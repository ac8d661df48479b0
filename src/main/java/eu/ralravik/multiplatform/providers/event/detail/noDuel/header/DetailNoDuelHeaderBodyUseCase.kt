/*
 * Builds the header body for an event detail with no head-to-head pairing, from the event's first
 * participant group. createModel tries three builders in turn, and a null result passes control to
 * the next one: a stacked body for a national participant, a stacked body for a lone player, and
 * then a compact body for each player. Both stacked bodies pair the league's tournament image with
 * the participant's image. Only the lone-player body adds a country subtitle and jersey icons from
 * PlayerJerseyUseCase. All images go through one helper that sets their size and border flags.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.header

import eu.ralravik.multiplatform.ParticipantType
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.detail.HeadersDetailComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyCompactComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyStackedComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.providers.event.detail.noDuel.PlayerJerseyUseCase
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.NoDuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.Participant
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * A PlayerJerseyUseCase can be passed in; otherwise each instance creates its own.
 */
class DetailNoDuelHeaderBodyUseCase(
    private val playerJerseyUseCase: PlayerJerseyUseCase = PlayerJerseyUseCase(),
) : UseCase<Pair<DetailBaseModel, NoDuelDetailCommonModel>, List<UIComponentModel<*>>> {

    /**
     * Final fallback: keeps the participants whose types include the player id, in input order,
     * and gives each a compact body with a borderless large image, name and profile id, but no
     * country or jerseys. With no players it returns an empty list rather than null, so
     * createModel always ends with a list.
     */
    private fun getMultipleParticipantsBody(participants: List<Participant>): List<UIComponentModel<Unit>> {
        val players: List<Participant>
        participants.filter {
            it.types.contains(ParticipantType.PLAYER.id)
        }.also { players = it }
        return players.map { participant ->
            HeadersParticipantBodyCompactComponentModel(
                participantImage = getImageComponentModel(
                    imageSource = ImageSource.Network(participant.image),
                    size = AssetsContainerComponentModel.AssetContainerSize.L,
                    isRendered = true,
                    isTransparent = true
                ),
                headersDetailModel = HeadersDetailComponentModel(
                    title = participant.name,
                    profileId = participant.id
                )
            )
        }
    }

    /**
     * Returns null unless exactly one participant is a player, which hands control to the
     * multi-player fallback. For example, two players give null here and two compact bodies later,
     * while one player gives a single stacked body.
     */
    private fun getSingleParticipantBody(
        participants: List<Participant>,
        countries: List<String>,
        imageSource: ImageSource.Network
    ): List<UIComponentModel<Unit>>? {

        val players: List<Participant>
        val models = participants.filter {
            it.types.contains(ParticipantType.PLAYER.id)
        }.also { players = it }
        // The count is taken on the filtered list, so non-player participants in the group never
        // block the single-player case.
        if (models.size != 1) return null

        // The tournament image gets a border and the player image does not; the subtitle is the
        // first country, or null when the country list is empty.
        return players.map { participant: Participant ->
            HeadersParticipantBodyStackedComponentModel(
                tournamentImage = getImageComponentModel(
                    imageSource = ImageSource.Network(imageSource.image),
                    size = AssetsContainerComponentModel.AssetContainerSize.L,
                    isRendered = true,
                    isTransparent = false
                ),
                participantImage = getImageComponentModel(
                    imageSource = ImageSource.Network(participant.image),
                    size = AssetsContainerComponentModel.AssetContainerSize.L,
                    isRendered = true,
                    isTransparent = true
                ),
                headersDetailModel = HeadersDetailComponentModel(
                    title = participant.name,
                    subtitle = countries.firstOrNull(),
                    profileId = participant.id,
                    icons = retrievePlayerJerseys(participant)
                )
            )
        }
    }

    /**
     * Uses only the first participant whose types include the national id and ignores any later
     * ones; the stacked body has no subtitle and no icons.
     */
    private fun getNationalParticipantBody(
        participants: List<Participant>,
        imageSource: ImageSource.Network
    ): List<UIComponentModel<Unit>>? {
        // The return inside let leaves the method with the one-item list, so the elvis branch runs
        // only when no national participant matches.
        participants.firstOrNull {
            it.types.contains(ParticipantType.NATIONAL.id)
        }?.let { participant: Participant ->
            return listOf(
                HeadersParticipantBodyStackedComponentModel(
                    tournamentImage = getImageComponentModel(
                        imageSource = ImageSource.Network(imageSource.image),
                        size = AssetsContainerComponentModel.AssetContainerSize.L,
                        isRendered = true,
                        isTransparent = false
                    ),
                    participantImage = getImageComponentModel(
                        imageSource = ImageSource.Network(participant.image),
                        size = AssetsContainerComponentModel.AssetContainerSize.L,
                        isRendered = true,
                        isTransparent = true
                    ),
                    headersDetailModel = HeadersDetailComponentModel(
                        title = participant.name,
                        profileId = participant.id,
                        icons = null
                    )
                )
            )
        } ?: return null
    }

    /**
     * Turns each incident subtype of the participant into a jersey icon through
     * playerJerseyUseCase, drops the ones it maps to null and keeps the rest in order.
     */
    private fun retrievePlayerJerseys(participant: Participant) =
        participant.eventIncidentSubTypes.mapNotNull {
            playerJerseyUseCase.createModel(it)
        }

    /**
     * hasBorder is the inverse of isTransparent, isRendered is passed through as isPlayerType, and
     * size defaults to large.
     */
    private fun getImageComponentModel(
        imageSource: ImageSource,
        size: AssetsContainerComponentModel.AssetContainerSize = AssetsContainerComponentModel.AssetContainerSize.L,
        isRendered: Boolean,
        isTransparent: Boolean = true,
    ) = AssetsContainerComponentModel(
        image = imageSource,
        size = size,
        hasBorder = !isTransparent,
        isPlayerType = isRendered
    )

    override fun createModel(dataModel: Pair<DetailBaseModel, NoDuelDetailCommonModel>): List<UIComponentModel<*>> {
        val describedEvent = dataModel.first
        val commonData = dataModel.second
        // Only the first participant group is read. A missing group yields an empty list, for
        // which the national and single builders return null and the multi-player builder returns
        // an empty list.
        val participants: List<Participant> = describedEvent.eventParticipants.getOrNull(0)?.participants ?: listOf()
        // National body first, then a single player, otherwise all players
        return getNationalParticipantBody(
            participants = participants,
            imageSource = ImageSource.Network(describedEvent.league.tournamentImage)
        )
            ?: getSingleParticipantBody(
                participants = participants,
                countries = commonData.country,
                imageSource = ImageSource.Network(describedEvent.league.tournamentImage)
            )
            ?: getMultipleParticipantsBody(participants)
    }
}
