/*
 * Applies a migration payload to local app state. It imports the sport list if one is present,
 * sets up the language from the project id, and overwrites user and notification settings. Then it
 * either stores the user and starts data sync, or, when there are no credentials, imports
 * favourite games, teams and leagues locally. Finally it sets the view model to STATE_MIGRATED as
 * soon as these calls return.
 */
package eu.ralravik.RalraVik_cz.migration

import eu.ralravik.RalraVik_cz.data.SportListEntity
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager
import eu.ralravik.RalraVik_cz.migration.data.LoginCredentials
import eu.ralravik.RalraVik_cz.migration.data.MigrationData
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.utils.LocalePrefsManager
import eu.ralravik.multiplatform.user.User
import eu.ralravik.multiplatform.user.UserRepository
import org.json.JSONObject
import javax.inject.Inject

/**
 * Every collaborator is passed in here; the injected constructor below supplies the two that are
 * not injected.
 */
class MigrationProcessor(
    private val sportListEntity: SportListEntity,
    private val settings: Settings,
    private val userRepository: UserRepository,
    private val localUserManager: LocalUserManager,
    private val logger: Logger,
    private val languageSettings: LanguageSettings,
    private val favoritesRepository: FavoritesRepository,
    private val localePrefsManager: LocalePrefsManager,
) {
    /**
     * Takes SportListEntity from its shared instance and passes the LanguageSettings object
     * itself; its parameter order differs from the primary constructor's.
     */
    @Inject constructor(
        settings: Settings,
        favoritesRepository: FavoritesRepository,
        userRepository: UserRepository,
        localUserManager: LocalUserManager,
        logger: Logger,
        prefsManager: LocalePrefsManager
    ) : this(
        SportListEntity.getSharedInstance(),
        settings,
        userRepository,
        localUserManager,
        logger,
        LanguageSettings,
        favoritesRepository,
        prefsManager,
    )

    private fun processLogin(loginCredentials: LoginCredentials) {
        // A missing id or hash becomes an empty string, so a user is stored even with incomplete
        // credentials; email and display name pass through unchanged.
        userRepository.storeUser(
            User(
                loginCredentials.id.orEmpty(),
                loginCredentials.hash.orEmpty(),
                loginCredentials.email,
                loginCredentials.displayName
            )
        )
        // Sync is started before the data request, and both calls use the same
        // userDataStoresManager.
        val manager = localUserManager.dataSyncManager
        manager.startDataSync(true, localUserManager.userDataStoresManager)
        manager.doDataRequest(localUserManager.userDataStoresManager) {
            // This callback only logs, and the migration status does not depend on it.
            logger.log(Level.INFO) { it.log("Migration LSID sync complete") }
        }
    }

    private fun saveNotificationPreferencesToSettings(migrationData: MigrationData) {
        val pushSettings = migrationData.notifications
        // The whole per-sport map is written under one key, replacing any map already stored.
        settings.setMap(
            Settings.Keys.PUSH_NOTIFICATIONS_BY_SPORT_MAP,
            pushSettings.notificationSportMap
        )
        settings.setBool(Settings.Keys.PUSH_ENABLED, pushSettings.push)
        settings.setBool(Settings.Keys.PUSH_MYGAMES_ENABLED, pushSettings.pushMyGames)
        settings.setBool(Settings.Keys.PUSH_MYTEAMS_ENABLED, pushSettings.pushMyTeams)
    }

    /**
     * Copies eight preference values into settings exactly as received, overwriting the current
     * ones; no ranges are checked here.
     */
    private fun saveUserPreferencesToSettings(migrationData: MigrationData) {
        val userPreferences = migrationData.userPreferences
        settings.setInt(Settings.Keys.DARK_MODE, userPreferences.darkMode)
        settings.setBool(Settings.Keys.ODDS_IN_LIST, userPreferences.eventListOdds)
        settings.setString(Settings.Keys.ODDS_FORMAT, userPreferences.oddsFormat)
        settings.setInt(Settings.Keys.DEFAULT_SPORT, userPreferences.defaultSport)
        settings.setString(Settings.Keys.PRIMARY_TAB, userPreferences.defaultTab)
        settings.setBool(Settings.Keys.TEXT_TO_SPEECH, userPreferences.ttsEnabled)
        settings.setInt(Settings.Keys.TEXT_TO_SPEECH_TYPE, userPreferences.ttsType)
        settings.setString(Settings.Keys.EVENTS_SORT, userPreferences.eventSort)
    }

    fun process(migrationData: MigrationData, viewModel: MigrationViewModel) {
        logger.log(Level.DEBUG) { it.log("Migration received $migrationData") }
        // Without a sport list, the current one is kept. Invalid JSON makes the JSONObject
        // constructor throw, which stops process before any settings are written or the status is
        // set.
        migrationData.userPreferences.sportList?.let {
            sportListEntity.importJson(JSONObject(it))
        }
        // The locale comes from the project id; the payload's language field is used only by the
        // favourite imports below.
        languageSettings.setUpByProjectId(
            migrationData.projectSettings.projectId,
            localePrefsManager
        )
        saveUserPreferencesToSettings(migrationData)
        saveNotificationPreferencesToSettings(migrationData)
        // Favourites are imported locally only when there is no user to log in
        migrationData.loginCredentials?.let {
            processLogin(it)
        } ?: run {
            // Games and teams are imported with the project language, while leagues are imported
            // without it.
            favoritesRepository.myGamesRepository.importFromMigration(
                migrationData.favourites.myGames,
                migrationData.projectSettings.language
            )
            favoritesRepository.myTeamsRepository.importFromMigration(
                migrationData.favourites.myTeams,
                migrationData.projectSettings.language
            )
            favoritesRepository.myLeaguesRepository.importFromMigration(
                migrationData.favourites.myLeagues,
            )
        }
        // This line runs only if no step above threw; observers see the change through the view
        // model's state flow.
        viewModel.setMigrationStatus(MigrationViewModel.STATE_MIGRATED)
    }
}
