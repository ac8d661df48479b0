/*
 * Stores the app locale in a private SharedPreferences file as a language and country string, such
 * as en_US, and parses it back into a Locale.
 */
package eu.ralravik.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class LocalePrefsManager(
    context: Context,
) {

    companion object {
        const val PREFS_NAME = "LOCALE"
        const val LOCALE_FIELD = "APP_LOCALE"

        const val INTERNATIONAL_LOCALE = "en_US"
        private const val LOCALE_DELIMITER = "_"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun migrateRuToKz(localeStr: String) {
        if ("ru_RU" == localeStr) {
            writeLocale("ru_KZ")
        }
    }

    val locale: Locale?
        get() {
            val localeStr: String = preferences.getString(LOCALE_FIELD, "") ?: ""
            migrateRuToKz(localeStr)
            // For example, "en_US" gives Locale("en", "US"), "en" gives Locale("en", ""), and an
            // empty or missing value gives null.
            return if (localeStr.isNotEmpty()) {
                val language = localeStr.substringBefore(LOCALE_DELIMITER)
                val country = localeStr.substringAfter(LOCALE_DELIMITER, "")
                Locale(language, country)
            } else {
                null
            }
        }

    @SuppressLint("ApplySharedPref")
    fun writeLocale(
        locale: String,
        listener: SharedPreferences.OnSharedPreferenceChangeListener? = null,
    ) {
        // The listener is registered before the write, so it is notified of this change.
        listener?.let(preferences::registerOnSharedPreferenceChangeListener)
        // commit writes synchronously, so a locale read right after this call sees the new value.
        preferences.edit().putString(LOCALE_FIELD, locale).commit()
    }
}
