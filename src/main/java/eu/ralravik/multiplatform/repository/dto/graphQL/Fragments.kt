/*
 * Converts GraphQL fragment and query results into repository model objects: event participants,
 * leagues and base settings. Participant and league images go through one shared builder helper,
 * with two thin wrappers that choose the default placeholder and base URL. The duel and no-duel
 * participant mappers build the same EventParticipant shape. The no-duel one also takes display
 * names from a parallel list and attaches incident subtypes. The object holds no state, and each
 * function maps its inputs directly to a new model.
 */
package eu.ralravik.multiplatform.repository.dto.graphQL

import eu.ralravik.multiplatform.data.incidents.EventIncidentSubType
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Defaults
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.LeagueName
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.Participant
import eu.ralravik.multiplatform.repository.dto.graphQL.fragment.TournamentStage
import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventSettingsType
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ImageFallbackType
import eu.ralravik.multiplatform.repository.dto.graphQL.type.ParticipantTypeSide
import eu.ralravik.multiplatform.repository.model.BaseSettings
import eu.ralravik.multiplatform.repository.model.EventParticipant
import eu.ralravik.multiplatform.repository.model.League
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

internal object Fragments {

    /**
     * Adds one Image to the builder for each triple of path, variant number and fallback type,
     * then builds the result. The variant number is resolved to a width, and the fallback enum's
     * name is resolved to a per-image placeholder. For example, base "img/" and path "a.png" give
     * the URL "img/a.png".
     */
    private fun createMultipleResolutionImage(
        id: String,
        mapImages: List<Triple<String?, Int, ImageFallbackType>>,
        baseUrl: String,
        placeholderDefaultFromUrl: Image.ImagePlaceholder = Image.ImagePlaceholder.UNKNOWN
    ): MultiResolutionImage {
        // The placeholder given here is the default for the whole image set; each added Image
        // still carries its own placeholder from its fallback.
        val multiRes = MultiResolutionImage.Builder(id, placeholder = placeholderDefaultFromUrl)
        mapImages.forEach {
            multiRes.addImage(
                Image(
                    // no path means no url, not just the base url
                    it.first?.let { path -> baseUrl + path },
                    Image.ImageVariant.resolve(it.second).width,
                    Image.ImagePlaceholder.resolve(it.third.name)
                )
            )
        }
        return multiRes.build()
    }

    /**
     * League images fall back to the TEAM placeholder rather than UNKNOWN.
     */
    private fun createMultipleResolutionImageLeague(
        imageId: String,
        images: List<DetailNoDuelBaseQuery.Image>,
        baseUrl: String = ""
    ) = createMultipleResolutionImage(
        imageId,
        images.map {
            Triple(it.path, it.variantType, it.fallback)
        },
        baseUrl,
        Image.ImagePlaceholder.TEAM
    )

    /**
     * Participant images keep the UNKNOWN default placeholder.
     */
    private fun createMultipleResolutionImageParticipant(
        imageId: String,
        images: List<Participant.Image>,
        baseUrl: String = ""
    ) =
        createMultipleResolutionImage(
            imageId,
            images.map { Triple(it.path, it.variantType, it.fallback) },
            baseUrl
        )

    /**
     * Maps a duel participant. Names come straight from the nested participant fragment, and
     * images are built with the default base URL. Incident subtypes are left empty for every
     * participant.
     */
    fun createDuelParticipant(dtoEventParticipant: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant) = EventParticipant(
        id = dtoEventParticipant.id,
        drawWinner = dtoEventParticipant.drawItemWinner,
        side = when (dtoEventParticipant.type.side) {
            ParticipantTypeSide.HOME -> TeamSide.HOME
            ParticipantTypeSide.AWAY -> TeamSide.AWAY
            else -> null
        },
        name = dtoEventParticipant.name,
        participants = dtoEventParticipant.participants.map {
            eu.ralravik.multiplatform.repository.model.Participant(
                id = it.participant.participant.id,
                isMain = it.isMain,
                name = it.participant.participant.name,
                threeCharName = it.participant.participant.threeCharName,
                image = createMultipleResolutionImageParticipant(
                    it.participant.participant.id,
                    it.participant.participant.images
                ),
                countryId = it.participant.participant.country?.id,
                rank = it.rank?.value,
                types = it.types.map { participantType -> participantType.id },
                eventIncidentSubTypes = emptyList()
            )
        }
    )

    /**
     * Passes the stage keys, ids, country id and both league names to League by position, so the
     * argument order must match League's constructor. The tournament image is keyed by the stage
     * id.
     */
    fun createLeague(
        tournamentStage: TournamentStage,
        leagueName: LeagueName,
        defaults: Defaults,
        baseImageUrl: String = "",
        images: List<DetailNoDuelBaseQuery.Image> = emptyList(),
    ) = League(
        tournamentStage.topLeagueKey,
        tournamentStage.id,
        tournamentStage.tournament.id,
        tournamentStage.tournament.tournamentTemplate.id,
        tournamentStage.tournament.tournamentTemplate.country.id,
        leagueName.nameA,
        leagueName.nameC,
        round = defaults.eventRound?.value,
        headerFlagId = tournamentStage.view.headerFlagId,
        tournamentImage = createMultipleResolutionImageLeague(
            tournamentStage.id,
            images,
            baseImageUrl
        ),
    )

    /**
     * Maps a participant of a non-duel event. Display names come from participantNames, and image
     * paths are prefixed with baseImageUrl.
     */
    fun createNoDuelParticipant(
        dtoEventParticipant: eu.ralravik.multiplatform.repository.dto.graphQL.fragment.EventParticipant,
        participantNames: List<DetailNoDuelBaseQuery.Participant>,
        baseImageUrl: String,
        eventIncidents: List<DetailNoDuelBaseQuery.EventIncident>
    ) = EventParticipant(
        id = dtoEventParticipant.id,
        drawWinner = dtoEventParticipant.drawItemWinner,
        side = when (dtoEventParticipant.type.side) {
            ParticipantTypeSide.HOME -> TeamSide.HOME
            ParticipantTypeSide.AWAY -> TeamSide.AWAY
            else -> null
        },
        name = dtoEventParticipant.name,
        participants = dtoEventParticipant.participants.zip(participantNames).map {
            val participant = it.first
            val participantName = it.second
            eu.ralravik.multiplatform.repository.model.Participant(
                id = participant.participant.participant.id,
                isMain = participant.isMain,
                name = participantName.participant.displayName,
                threeCharName = participant.participant.participant.threeCharName,
                image = createMultipleResolutionImageParticipant(
                    participant.participant.participant.id,
                    participant.participant.participant.images,
                    baseImageUrl
                ),
                countryId = participant.participant.participant.country?.id,
                rank = participant.rank?.value,
                types = participant.types.map { participantType -> participantType.id },
                eventIncidentSubTypes = eventIncidents.firstOrNull()?.eventIncidents?.map {
                    // Only the first subtype id of each incident is used.
                    val id = it.eventIncidentSubtypeIds.firstOrNull() ?: 0 // 0 is a default value for subtype
                    EventIncidentSubType.getById(id)
                } ?: emptyList()
            )
        }
    )

    /**
     * Each flag is true when its setting type appears anywhere in the enabled list, so duplicates
     * make no difference and an empty list makes every such flag false. The live-update and
     * national flags are copied directly.
     */
    fun createSettings(
        defaults: Defaults,
        tournamentStage: TournamentStage,
    ) = BaseSettings(
        isDuel = defaults.settings.enabled.any {
            it == EventSettingsType.IS_DUEL
        },
        isFTOnly = defaults.settings.enabled.any {
            it == EventSettingsType.FT_ONLY
        },
        hasActiveSignsUpdater = defaults.isLiveUpdateEvent,
        isSevenRugby = defaults.settings.enabled.any {
            it == EventSettingsType.SEVEN_RUGBY
        },
        isNational = tournamentStage.isNational,
        hasLiveCentre = defaults.settings.enabled.any {
            it == EventSettingsType.HAS_MULTICENTRE
        },
        isPlayingOnSets = defaults.settings.enabled.any {
            it == EventSettingsType.PLAYING_ON_SETS
        }
    )

}
