/*
 * Immutable league and tournament descriptor. round is the only nullable field, so every other
 * field, the tournament image included, must be supplied.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class League(
    val topLeagueKey: String,
    val tournamentStageId: String,
    val tournamentId: String,
    val tournamentTemplateId: String,
    val countryId: Int,
    val namePrefix: String,
    val name: String,
    val round: String?,
    val headerFlagId: Int,
    val tournamentImage: MultiResolutionImage,
)
