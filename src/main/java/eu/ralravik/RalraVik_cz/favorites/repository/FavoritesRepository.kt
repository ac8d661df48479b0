/*
 * Bundles the games, teams and leagues repositories into one injectable dependency.
 */
package eu.ralravik.RalraVik_cz.favorites.repository

import javax.inject.Inject

class FavoritesRepository @Inject constructor(
    val myGamesRepository: MyGamesRepository,
    val myTeamsRepository: MyTeamsRepository,
    val myLeaguesRepository: MyLeaguesRepository,
)
