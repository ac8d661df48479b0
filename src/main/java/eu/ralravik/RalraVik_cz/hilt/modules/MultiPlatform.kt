/*
 * Provides the multiplatform layer's repositories, validators and config-derived lists to the
 * Android graph. Most providers read config: feature flags trim the supported BB tags, and project
 * and network settings feed the user, news and widget repositories. The user side is a chain.
 * DatabaseFactory feeds the single UserModuleFactory, which makes the single UserRepository, and
 * every DataSyncRepository is created from both. Unscoped providers build a new object per
 * injection.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.GeoIpProvider
import eu.ralravik.multiplatform.config.languages.AppLanguages
import eu.ralravik.multiplatform.network.SimpleFetcher
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolver
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolverImpl
import eu.ralravik.multiplatform.user.DatabaseFactory
import eu.ralravik.multiplatform.user.UserModuleFactory
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.account.login.validator.LoginValidator
import eu.ralravik.multiplatform.user.account.login.validator.LoginValidatorImpl
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository
import eu.ralravik.network.multiplatform.RequestExecutor
import eu.ralravik.news.qualifiers.DisabledSocialTypes
import eu.ralravik.news.qualifiers.SupportedBBTags
import eu.ralravik.news.qualifiers.SupportedSocialTypes
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MultiPlatform {

    @DisabledSocialTypes
    @Provides
    fun provideDisabledSocialTypes(config: Config): List<String> {
        // Read from config each time the list is injected, so the caller gets the config's value
        // at that moment.
        return config.features.disabledSocialTypes.get()
    }

    /**
     * Seventeen tags are known. Disabling "video" and "embed" leaves 15, while names not in the
     * set change nothing and duplicates collapse in toSet. subtract keeps the remaining tags in
     * their listed order.
     */
    @SupportedBBTags
    @Provides
    fun provideSupportedBBTags(config: Config): List<String> {
        // All known tags except those disabled by config
        return setOf(
            "h2",
            "b",
            "i",
            "p",
            "br",
            "u",
            "a",
            "lslink-participant",
            "lslink-player",
            "lslink-league",
            "lslink-event",
            "lslink-news-sportpage",
            "lslink-news-topicpage",
            "lslink-news-article",
            "image",
            "embed",
            "video"
        ).subtract(config.features.disabledBBTags.get().toSet()).toList()
    }

    @SupportedSocialTypes
    @Provides
    fun provideSupportedSocialTypes(): List<String> {
        // A fixed list that does not depend on config, unlike the disabled social types.
        return listOf("youtube", "instagram", "twitter")
    }

    @Provides
    fun provideAppLanguages(): AppLanguages {
        // AppLanguages is an object, so the same instance is returned every time.
        return AppLanguages
    }

    /**
     * One for the process: the user's database and the repositories made from it.
     */
    @Provides
    @Singleton
    fun provideUserModuleFactory(
        requestExecutor: RequestExecutor,
        config: Config,
        dispatchers: Dispatchers,
        databaseFactory: DatabaseFactory,
    ): UserModuleFactory {
        // Config is read once, at first injection, since the factory is a singleton. The platform
        // name and version are fixed strings, followed by the default, IO and main dispatchers in
        // that order.
        return UserModuleFactory(
            requestExecutor,
            databaseFactory,
            config.project.parentId,
            config.project.lsidNamespace,
            config.network.urls.lsidServiceUrl,
            "Android",
            "1",
            dispatchers.default,
            dispatchers.IO,
            dispatchers.main
        )
    }

    @Provides
    fun provideDatabaseFactory(application: Application): DatabaseFactory {
        return DatabaseFactory(application)
    }

    /**
     * One for the process: the login dialog, the activities' terms dialog and the app's data sync hear the same
     * user actions and terms requests.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        userModuleFactory: UserModuleFactory
    ): UserRepository {
        return userModuleFactory.createUserRepository()
    }

    @Provides
    fun provideDataSyncRepository(
        userModuleFactory: UserModuleFactory,
        userRepository: UserRepository
    ): DataSyncRepository {
        // Unscoped, so each injection makes a new DataSyncRepository, but all of them are built
        // over the one shared UserRepository.
        return userModuleFactory.createDataSyncRepository(userRepository)
    }

    @Provides
    fun provideLoginValidator(): LoginValidator {
        return LoginValidatorImpl()
    }

    @Provides
    fun provideSimpleFetcher(
        requestExecutor: RequestExecutor,
    ): SimpleFetcher {
        return SimpleFetcher(
            requestExecutor,
        )
    }

    @Provides
    fun provideOddsItemsGeoIpValidator(
        geoIpProvider: GeoIpProvider
    ): OddsItemsGeoIpValidator {
        return OddsItemsGeoIpValidator(geoIpProvider)
    }

    @Provides
    fun provideNewsRepository(
        requestExecutor: RequestExecutor,
        config: Config,
    ): NewsRepositoryProvider {
        // The project id and Facebook settings are read once per provided repository, and four
        // WEBP image variants are passed in the listed order.
        return NewsRepositoryProvider(
            requestExecutor,
            config.project.id,
            config.social.facebookAppId,
            config.social.facebookClientAccessToken,
            listOf(
                Image.DataServiceImageVariant.WEBP_300,
                Image.DataServiceImageVariant.WEBP_600,
                Image.DataServiceImageVariant.WEBP_900,
                Image.DataServiceImageVariant.WEBP_1200,
            ),
        )
    }

    @Provides
    fun provideImageVariantResolver(): ImageUrlResolver {
        return ImageUrlResolverImpl()
    }

    @Provides
    fun provideWidgetRepository(
        requestExecutor: RequestExecutor,
        config: Config,
    ): WidgetRepositoryProvider {
        // The project type is passed as a lambda, so it is read from config whenever the provider
        // calls it. The id and image URL are fixed at construction.
        return WidgetRepositoryProvider(
            requestExecutor,
            config.project.id,
            ConfigResolver,
            { config.project.type },
            config.network.urls.imageUrl,
        )
    }
}
