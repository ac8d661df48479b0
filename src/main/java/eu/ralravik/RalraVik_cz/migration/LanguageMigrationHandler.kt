package eu.ralravik.RalraVik_cz.migration

import android.content.ContextWrapper
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.view.util.AppRestarter
import eu.ralravik.core.utils.ContextLocaleProvider
import eu.ralravik.core.utils.LocalePrefsManager
import javax.inject.Inject

/***
 * Switches the app language to en_US when no migration has happened yet,
 * the system locale is not en_US and GDPR consent has been given.
 * The app is restarted once the new locale is stored.
 */
class LanguageMigrationHandler(
    private val settings: Settings,
    private val localePrefsManager: LocalePrefsManager,
    private val contextLocaleProvider: ContextLocaleProvider,
    private val appRestarter: AppRestarter,
) {

    /**
     * Injected constructor; always passes the AppRestarter object, while the primary constructor
     * accepts any restarter.
     */
    @Inject
    constructor(
        settings: Settings,
        localePrefsManager: LocalePrefsManager,
        contextLocaleProvider: ContextLocaleProvider,
    ) : this(settings, localePrefsManager, contextLocaleProvider, AppRestarter)

    fun checkKeepFSComProject(contextWrapper: ContextWrapper) {
        if (settings.getInt(Settings.Keys.MIGRATION_STATE) == 0 &&
            contextLocaleProvider.getSystemLocale().toString() != "en_US" &&
            settings.getBool(Settings.Keys.GDPR_CONSENT_GIVEN)) {
                // The restart runs only when the callback reports the APP_LOCALE key, so other
                // keys written through the same callback never restart the app.
                localePrefsManager.writeLocale("en_US") { _, key ->
                    if (key == "APP_LOCALE") appRestarter.restartApp(contextWrapper)
                }
        }
    }
}
