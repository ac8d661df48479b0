/*
 * Creates the app's Config once and also stores it in the static Config.INSTANCE. It also supplies
 * a fixed build-info object and the participant-page provider built on that same Config.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.config.core.AppNameHelper
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageEnabledProviderImpl
import eu.ralravik.core.config.BuildConfigInfoProvider
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.core.utils.ContextLocaleProvider
import eu.ralravik.multiplatform.config.ParticipantPageEnabledProvider
import javax.inject.Singleton

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
class ConfigModule {

    @Provides
    @Singleton
    fun provideConfig(
        @ApplicationContext context: Context,
        contextLocaleProvider: ContextLocaleProvider,
        debugMode: DebugMode,
    ): Config {
        // The context is wrapped with the app locale when that succeeds, so resources read through
        // it follow the app's language setting.
        return eu.ralravik.RalraVik_cz.config.core.Config(
            contextLocaleProvider.tryWrapContextWithAppLocale(context),
            debugMode,
        ).also {
            // Set as a side effect of this provider, so INSTANCE is filled only once Config has
            // first been requested from the graph.
            eu.ralravik.RalraVik_cz.config.core.Config.INSTANCE = it
        }
    }

    @Provides
    @Singleton
    fun provideBuildConfigInfoProvider(
        appNameHelper: AppNameHelper,
    ) = object : BuildConfigInfoProvider {

        // Store type, build type and application id are fixed strings, not read from build
        // settings; only the app name resource comes from AppNameHelper.
        override val storeType: String = "AppGallery"
        override val buildType: String = "release"
        override val applicationId: String = "eu.ralravik.FlashScore_com_ag"
        override val appNameResId: Int = appNameHelper.getAppNameResId()
    }

    @Provides
    @Singleton
    fun provideParticipantPageEnabled(
        config: Config,
    ): ParticipantPageEnabledProvider {
        return ParticipantPageEnabledProviderImpl(config)
    }
}
