/*
 * Provides app-wide advertising, survey and icon-resolution objects. The qualified AdProvider
 * combines a zone validator, an SDK object and an id provider. The id provider's five lambdas
 * either return fixed strings for debug or beta builds of two store types, or read ids from
 * Config. The survey manager is either a full implementation or an empty one, chosen by a Config
 * feature flag.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.feature.survicate.SurvicateManagerEmpty
import eu.ralravik.RalraVik_cz.feature.survicate.SurvicateManagerImpl
import eu.ralravik.RalraVik_cz.feature.survicate.SurvicateUsageProvider
import eu.ralravik.RalraVik_cz.utils.PackageVersion
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl
import eu.ralravik.core.config.BuildConfigInfoProvider
import eu.ralravik.core.config.Config
import eu.ralravik.core.logger.Logger
import eu.ralravik.core.survicate.SurvicateManager
import eu.ralravik.core.ui.adverts.AdZoneValidatorImpl
import eu.ralravik.core.ui.adverts.di.Revive
import eu.ralravik.multiplatform.adverts.AdProvider
import eu.ralravik.multiplatform.adverts.AdUnitIdProvider
import eu.ralravik.multiplatform.adverts.AdZoneValidator
import eu.ralravik.multiplatform.adverts.BaseAdProvider
import eu.ralravik.multiplatform.adverts.revive.ReviveSdk
import eu.ralravik.multiplatform.user.UserRepository
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class FeatureModule {

    /**
     * This is scoped as a singleton under its qualifier, so every consumer of the qualified
     * AdProvider shares one instance. The validator and SDK passed in come from the unscoped
     * providers at the end of this class.
     */
    @[Provides Revive Singleton]
    fun provideReviveProvider(
        config: Config,
        adZoneValidator: AdZoneValidator,
        reviveSdk: ReviveSdk,
        buildConfigInfoProvider: BuildConfigInfoProvider,
    ): AdProvider {
        // Build type and store type choose where ids come from. Debug or beta with "Plus" gets
        // five distinct fixed ids. Debug or beta with "GooglePlay" gets the same id in all five
        // slots. Anything else, such as "release" or another store type, falls through to Config.
        val adUnitIdProvider =
            if ((buildConfigInfoProvider.buildType == "debug" || buildConfigInfoProvider.buildType == "beta")
                && buildConfigInfoProvider.storeType == "Plus"
            ) {
                AdUnitIdProvider(
                    { "6094" },
                    { "6075" },
                    { "6072" },
                    { "6073" },
                    { "6074" },
                )
            } else if ((buildConfigInfoProvider.buildType == "debug" || buildConfigInfoProvider.buildType == "beta")
                && buildConfigInfoProvider.storeType == "GooglePlay"
            ) {
                AdUnitIdProvider(
                    { "6094" },
                    { "6094" },
                    { "6094" },
                    { "6094" },
                    { "6094" },
                )
            } else {
                // Each lambda calls get() only when the ad layer asks for an id, not when this
                // singleton is built.
                AdUnitIdProvider(
                    { config.advertisement.unitIdReviveMatchesProvider.get() },
                    { config.advertisement.unitIdReviveDetailProvider.get() },
                    { config.advertisement.unitIdReviveLeagueListProvider.get() },
                    { config.advertisement.unitIdReviveNewsListProvider.get() },
                    { config.advertisement.unitIdReviveNewsArticleProvider.get() },
                )
            }

        return BaseAdProvider(adZoneValidator, adUnitIdProvider, reviveSdk)
    }

    @[Provides Singleton]
    fun provideSurvicateManager(
        @ApplicationContext context: Context,
        logger: Logger,
        userRepository: UserRepository,
        config: Config,
        packageVersion: PackageVersion,
        survicateUsageProvider: SurvicateUsageProvider,
    ): SurvicateManager {
        // The flag is read only once because the result is cached as a singleton. Changing the
        // flag later does not swap the implementation within the same component.
        return if (config.features.survicateEnabled) {
            SurvicateManagerImpl(
                context,
                config,
                logger,
                userRepository,
                packageVersion,
                survicateUsageProvider,
            )
        } else {
            SurvicateManagerEmpty()
        }
    }

    @[Provides Singleton]
    /**
     * The instance comes from the implementation's own getInstance instead of a constructor, and
     * the singleton scope keeps whatever that call returns.
     */
    fun provideIconResourceResolver(): IconResourceResolver {
        return IconResourceResolverImpl.getInstance()
    }

    /**
     * This is unscoped, so each request, including the ad provider's, gets a new validator reading
     * the same Config.
     */
    @Provides
    fun provideIsAdZoneEnabled(config: Config): AdZoneValidator {
        return AdZoneValidatorImpl(config)
    }

    @Provides
    fun provideReviveSdk(): ReviveSdk {
        return ReviveSdk()
    }
}
