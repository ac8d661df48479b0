/*
 * Keeps two boolean display settings in private SharedPreferences and exposes them as StateFlows.
 * Each toggle flips the in-memory flow value first and then writes the new value with apply.
 * Collectors therefore see the change at once, while the disk write happens asynchronously.
 */
package eu.ralravik.RalraVik_cz.myFs.repository

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MyFSSettingsRepository(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Both flags default to false when no value is stored. They are read once here; the app holds
     * one instance (MyFSModule), so the dialog's changes reach every reader.
     */
    private val _sortBySport =
        MutableStateFlow(sharedPreferences.getBoolean(SORT_BY_SPORT_KEY, false))
    private val _splitGamesAndTeams =
        MutableStateFlow(sharedPreferences.getBoolean(SPLIT_MY_GAMES_AND_MY_TEAMS_KEY, false))

    val sortBySport: StateFlow<Boolean> = _sortBySport
    val splitGamesAndTeams: StateFlow<Boolean> = _splitGamesAndTeams

    fun toggleSort() {
        // Reads after the assignment, so the value written is the new one. For example, false
        // becomes true and true is stored.
        _sortBySport.value = !sortBySport.value
        sharedPreferences.edit().putBoolean(SORT_BY_SPORT_KEY, sortBySport.value).apply()
    }

    fun toggleSplit() {
        _splitGamesAndTeams.value = !splitGamesAndTeams.value
        sharedPreferences.edit().putBoolean(SPLIT_MY_GAMES_AND_MY_TEAMS_KEY, splitGamesAndTeams.value).apply()
    }

    companion object {
        /**
         * Renaming this file name or any key orphans the stored values, and both settings fall
         * back to false.
         */
        private const val SHARED_PREFERENCES_NAME = "MY_FS_SETTINGS_REPOSITORY"
        private const val SORT_BY_SPORT_KEY = "MY_FS_SETTINGS_SORT_BY_SPORT"
        private const val SPLIT_MY_GAMES_AND_MY_TEAMS_KEY = "MY_FS_SETTINGS_SPLIT_MY_GAMES_AND_MY_TEAMS"
    }
}
