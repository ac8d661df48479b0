/*
 * Hilt module in the singleton component that builds the translation chain, each piece created
 * once per application. A LocalePrefsManager is made from the application context and fed into a
 * ContextLocaleProvider. That provider also gets the default-locale string resource id. A
 * Translate is then built over the application context after that provider has tried to wrap it
 * with the app locale.
 */
package eu.ralravik.core.hilt

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.core.ui.R
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.utils.ContextLocaleProvider
import eu.ralravik.core.utils.LocalePrefsManager
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class TranslateModule {
    @Singleton
    @Provides
    fun provideLocalePrefsManager(@ApplicationContext context: Context): LocalePrefsManager =
        LocalePrefsManager(context)

    /**
     * The default locale is passed as a resource id (an Int), not as a resolved string.
     */
    @Singleton
    @Provides
    fun provideContextLocaleProvider(localePrefsManager: LocalePrefsManager): ContextLocaleProvider =
        ContextLocaleProvider(localePrefsManager, R.string.config_default_app_locale)

    @Singleton
    @Provides
    fun provideTranslate(
        @ApplicationContext context: Context,
        contextLocaleProvider: ContextLocaleProvider
    ): Translate =
        Translate(contextLocaleProvider.tryWrapContextWithAppLocale(context))
}
