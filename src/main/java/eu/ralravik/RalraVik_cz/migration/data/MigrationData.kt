package eu.ralravik.RalraVik_cz.migration.data

import eu.ralravik.multiplatform.data.favourites.MyGame
import eu.ralravik.multiplatform.data.favourites.MyLeague
import eu.ralravik.multiplatform.data.favourites.MyTeam

/**
 * What the sister app variant hands over for a migration, read from its JSON with Gson (JSON keys
 * are the property names). loginCredentials is null when no user was signed in there.
 */
data class MigrationData(
    val projectSettings: ProjectSettings,
    val userPreferences: UserPreferences,
    val notifications: NotificationPreferences,
    val favourites: Favourites,
    val loginCredentials: LoginCredentials?
)

data class ProjectSettings(
    val projectId: Int,
    val language: String
)

/**
 * sportList is the sport list entity's exported JSON, or null when it was never changed.
 */
data class UserPreferences(
    val darkMode: Int,
    val eventListOdds: Boolean,
    val oddsFormat: String,
    val defaultSport: Int,
    val defaultTab: String,
    val ttsEnabled: Boolean,
    val ttsType: Int,
    val eventSort: String,
    val sportList: String?
)

/**
 * notificationSportMap holds the per-sport notification switches, keyed like the settings map.
 */
data class NotificationPreferences(
    val push: Boolean,
    val pushMyGames: Boolean,
    val pushMyTeams: Boolean,
    val notificationSportMap: Map<String, Boolean>
)

data class Favourites(
    val myGames: List<MyGame>,
    val myTeams: List<MyTeam>,
    val myLeagues: List<MyLeague>
)
