/*
 * Provides the app's two settings types and the objects built on them. The core Settings uses a
 * data store from the singleton DataStoreProviderFactory. The utils Settings is built on a
 * locale-wrapped context, published through its static INSTANCE and initialised before it is
 * returned. PushNotificationSettings combines that utils Settings with the main-thread wrapped
 * Push, sets itself as the static instance and listens to the PUSH_ENABLED key. The utils Settings
 * binding is unscoped, so each injection builds a new object and overwrites INSTANCE.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings
import eu.ralravik.RalraVik_cz.hilt.qualifiers.PushWrapperQualifier
import eu.ralravik.RalraVik_cz.view.settings.SettingsFiller
import eu.ralravik.RalraVik_cz.view.settings.SettingsFillerImpl
import eu.ralravik.RalraVik_cz.view.settings.compose.PremiumFeaturesProvider
import eu.ralravik.RalraVik_cz.view.settings.compose.SettingsRowItemArrowProvider
import eu.ralravik.RalraVik_cz.view.settings.compose.language.LanguageSettingsItemProvider
import eu.ralravik.RalraVik_cz.view.util.AppRestarter
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.dataStore.DataStoreProviderFactory
import eu.ralravik.core.settings.Settings
import eu.ralravik.core.utils.ContextLocaleProvider
import eu.ralravik.javalib.push.Push
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.notification.sound.SoundRepository

@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {

    /**
     * Each call builds a new core Settings, but its data store provider comes from the one
     * factory, with create() called once per call.
     */
    @Provides
    fun provideNewSettings(
        dispatchers: Dispatchers,
        dataStoreProviderFactory: DataStoreProviderFactory,
        userRepository: UserRepository,
    ): Settings = Settings(
        dataStoreProvider = dataStoreProviderFactory.create(userRepository),
        dispatchers = dispatchers,
    )

    /**
     * One instance for the process: App initializes its user settings, and the static instance that the settings
     * screens and the push settings provider read is this one.
     */
    @Provides
    @Singleton
    fun providePushNotificationSettings(
        settings: eu.ralravik.RalraVik_cz.utils.settings.Settings,
        @PushWrapperQualifier push: Push,
        config: Config,
        soundRepository: SoundRepository,
    ): PushNotificationSettings {
        // The static instance is set before the listener is added. Because this provider is
        // @Singleton, the listener is registered only once per component.
        return PushNotificationSettings(settings, push, config, soundRepository)
            .also { PushNotificationSettings.instance = it }
            .also {
                eu.ralravik.RalraVik_cz.utils.settings.Settings.Keys.PUSH_ENABLED.addOnChangeListener {
                    // Here `it` is the listener lambda's own parameter if addOnChangeListener
                    // passes one, and otherwise this PushNotificationSettings, so check that
                    // signature before editing.
                    it.notifyOnSettingChanged()
                }
            }
    }

    @Provides
    fun provideSettings(
        @ApplicationContext context: Context,
        contextLocaleProvider: ContextLocaleProvider,
        userRepository: UserRepository,
    ): eu.ralravik.RalraVik_cz.utils.settings.Settings {
        // The settings get whatever context tryWrapContextWithAppLocale returns, not the raw
        // application context.
        val appContext = contextLocaleProvider.tryWrapContextWithAppLocale(context)

        val settings = eu.ralravik.RalraVik_cz.utils.settings.Settings(
            appContext,
            userRepository
        )
        // INSTANCE is assigned before init() runs, so code reached from init() that reads the
        // static field already sees this object.
        eu.ralravik.RalraVik_cz.utils.settings.Settings.INSTANCE = settings
        settings.init()
        return settings
    }

    @Provides
    fun provideAppRestarter(): AppRestarter {
        // AppRestarter is a Kotlin object and is returned as is.
        return AppRestarter
    }

    /**
     * A singleton, so every core Settings built above shares this one factory and the context and
     * user repository it was given.
     */
    @Provides
    @Singleton
    fun provideDataStoreProviderFactory(
        @ApplicationContext context: Context,
        userRepository: UserRepository,
    ): DataStoreProviderFactory {
        return DataStoreProviderFactory(
            context = context,
            userRepository = userRepository,
        )
    }

    @Provides
    fun provideSettingsFiller(
        languageSettingsItemProvider: LanguageSettingsItemProvider,
        premiumFeaturesProvider: PremiumFeaturesProvider,
        settingsRowItemArrowProvider: SettingsRowItemArrowProvider,
        config: Config,
        analytics: Analytics,
    ): SettingsFiller {
        // The language provider is passed by position and the rest by name.
        return SettingsFillerImpl(
            languageSettingsItemProvider,
            premiumFeaturesProvider = premiumFeaturesProvider,
            settingsRowItemArrowProvider = settingsRowItemArrowProvider,
            config = config,
            analytics = analytics,
        )
    }
}
