/*
 * Stores and reads the last used email under one settings key; a null email is passed on to
 * Settings as it is.
 */
package eu.ralravik.RalraVik_cz.utils

import eu.ralravik.RalraVik_cz.utils.settings.Settings
import javax.inject.Inject

class UserEmailManager @Inject constructor(private val settings: Settings) {

    fun notifyLastUsedEmail(email: String?) {
        settings.setString(Settings.Keys.LAST_USED_EMAIL, email)
    }

    fun getUserEmail (): String? {
        return settings.getString(Settings.Keys.LAST_USED_EMAIL)
    }
}
