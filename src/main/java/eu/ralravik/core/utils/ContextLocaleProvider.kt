/*
 * Produces Contexts whose resources follow either the app's chosen locale or the device's system
 * locale. tryWrapContextWithAppLocale reads the saved locale from LocalePrefsManager. On first run
 * it derives a locale from the resIdLocale string and saves it, so later calls reuse it. Both
 * paths end in wrapContextWithLocale, which builds a configuration context wrapped in a
 * ContextWrapper.
 */
package eu.ralravik.core.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.LocaleList
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat
import java.util.Locale

class ContextLocaleProvider(
    private val localePrefsManager: LocalePrefsManager,
    @param:StringRes private val resIdLocale: Int,
    private val defaultLocaleGetter: () -> Locale = { Locale.getDefault() },
) {

    companion object {
        const val LOCALE_LANGUAGE_ENGLISH = "en"
        const val LOCALE_COUNTRY_ARABIC = "AE"
        const val LOCALE_LANGUAGE_ARABIC = "ar"
    }

    // Copies the current configuration, so the given context is left unchanged; on API 24 and
    // later it also sets the process-wide default LocaleList.
    private fun wrapContextWithLocale(context: Context, locale: Locale): ContextWrapper {
        val configuration = Configuration(context.resources.configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            @Suppress("DEPRECATION")
            configuration.locale = locale
        }
        val newContext = context.createConfigurationContext(configuration)
        return ContextWrapper(newContext)
    }

    fun tryWrapContextWithAppLocale(context: Context): Context {
        val newLocale = localePrefsManager.locale ?: run {
            // The resource must hold a language and a country joined by an underscore, such as
            // en_US, or the split below fails at it[1].
            val initLocale: String = context.getString(resIdLocale)

            // The international locale on a device with Arabic default locale becomes English in the AE region
            val locale: Locale = if (initLocale == LocalePrefsManager.INTERNATIONAL_LOCALE &&
                defaultLocaleGetter().toString().startsWith(LOCALE_LANGUAGE_ARABIC)
            ) {
                // For example, resource en_US on a device whose default locale is ar_AE gives
                // en_AE.
                Locale(LOCALE_LANGUAGE_ENGLISH, LOCALE_COUNTRY_ARABIC)
            } else {
                null
            } ?: initLocale.split("_").let { Locale(it[0], it[1]) }

            // The locale is saved so that the next call takes the stored value.
            localePrefsManager.writeLocale(locale.toString())
            locale
        }

        return wrapContextWithLocale(context, newLocale)
    }

    fun getDrawableWithSystemLocale(context: Context, @DrawableRes id: Int): Drawable? =
        ResourcesCompat.getDrawable(
            wrapContextWithSystemLocale(context).resources,
            id,
            null
        )

    // Takes the first locale of the device-wide Resources configuration, not the app's, and falls
    // back to the JVM default when that list is empty.
    fun getSystemLocale(): Locale {
        val configuration = Resources.getSystem().configuration
        // Return locale even if hardware preference has more locales
        return ConfigurationCompat.getLocales(configuration)[0]
            ?: Locale.getDefault()
    }

    fun wrapContextWithSystemLocale(context: Context): Context =
        wrapContextWithLocale(context, getSystemLocale())
}
