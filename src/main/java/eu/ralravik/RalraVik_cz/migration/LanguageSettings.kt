/*
 * Stores the app locale mapped from a project id.
 */
package eu.ralravik.RalraVik_cz.migration

import eu.ralravik.RalraVik_cz.BuildConfig
import eu.ralravik.core.utils.LocalePrefsManager

object LanguageSettings {

    fun setUpByProjectId(projectId: Int, localePrefsManager: LocalePrefsManager) {
        // Project id without its first two digits; 612 shares the locale of 669
        val parentProjectId = projectId
            .toString()
            .takeIf { it.length > 2 }
            ?.substring(2)
            ?.let { if (it == "612") "669" else it }
        // Example: 10612 becomes "612" and then "669" for the lookup; an id of two digits or
        // fewer, or a key not in the table, stores en_US.
        localePrefsManager.writeLocale(BuildConfig.ENABLED_PARENT_PROJECT_IDS[parentProjectId] ?: "en_US")
    }
}
