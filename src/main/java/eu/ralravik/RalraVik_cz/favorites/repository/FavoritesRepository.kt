package eu.ralravik.RalraVik_cz.favorites.repository

/**
 * Groups the three favourites repositories into one dependency.
 */
class FavoritesRepository(
    val myGamesRepository: MyGamesRepository,
    val myTeamsRepository: MyTeamsRepository,
    val myLeaguesRepository: MyLeaguesRepository,
)
