/*
 * Builds the app-wide AudioCommentsManager once. It gives the manager its own preferences-backed
 * data storage and passes through the translation, analytics, config, survey, user-repository and
 * dispatcher dependencies.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.feature.audioComments.AudioCommentsManagerImpl
import eu.ralravik.RalraVik_cz.lsid.User
import eu.ralravik.RalraVik_cz.utils.storage.DataStoragePlatformPreferences
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.sharedlib.utils.storage.DataStorageImpl
import javax.inject.Singleton

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
class AudioCommentsModule {

    @Provides
    @Singleton
    fun provideAudioCommentsManager(
        @ApplicationContext context: Context,
        translate: Translate,
        analytics: Analytics,
        user: User,
        config: Config,
        survicateManager: SurvicateManager,
        userRepository: UserRepository,
        dispatchers: Dispatchers,
    ): AudioCommentsManager {
        // The storage chain is created inline rather than injected, so only this manager holds it.
        return AudioCommentsManagerImpl(
            dataStorage = DataStorageImpl(
                DataStoragePlatformPreferences(
                    context = context,
                    name = "audioComments",
                ),
            ),
            translate = translate,
            analytics = analytics,
            context = context,
            config = config,
            survicateManager = survicateManager,
            userRepository = userRepository,
            dispatchers = dispatchers,
        )
    }
}
