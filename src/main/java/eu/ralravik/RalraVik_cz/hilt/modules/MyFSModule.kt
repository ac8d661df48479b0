/*
 * Supplies the MyFS settings repository and list builders. The settings repository is a singleton
 * built on the application context, so every builder shares one. The builders themselves are
 * unscoped and made fresh per injection, each taking the teams repository.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.RalraVik_cz.myFs.MyFSAdapterListBuilder
import eu.ralravik.RalraVik_cz.myFs.MyFsNewsAdapterListBuilder
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MyFSModule {
    @Provides
    @Singleton
    fun provideMyFSSettingsRepository(@ApplicationContext context: Context): MyFSSettingsRepository {
        return MyFSSettingsRepository(context)
    }

    @Provides
    fun provideMyFSAdapterListBuilder(
        myTeamsRepository: MyTeamsRepository,
        settingsRepository: MyFSSettingsRepository,
        settings: Settings,
        config: Config,
        navigator: Navigator
    ): MyFSAdapterListBuilder {
        return MyFSAdapterListBuilder(
            myTeamsRepository,
            settingsRepository,
            settings,
            config,
            navigator
        )
    }

    @Provides
    fun provideMyFsNewsAdapterListBuilder(
        myTeamsRepository: MyTeamsRepository,
    ): MyFsNewsAdapterListBuilder {
        // Needs only the teams repository, unlike the full list builder.
        return MyFsNewsAdapterListBuilder(myTeamsRepository)
    }
}
