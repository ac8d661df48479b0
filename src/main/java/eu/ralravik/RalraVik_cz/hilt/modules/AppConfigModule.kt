/*
 * Provides three app-wide singletons: the resolver taken from ConfigResolver's shared instance,
 * plus an AppNameHelper and a BuildVersionSdkIntProvider, each created once per component.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.config.core.AppNameHelper
import eu.ralravik.core.utils.BuildVersionSdkIntProvider
import eu.ralravik.sharedlib.config.ConfigResolver
import eu.ralravik.sharedlib.config.Resolver
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppConfigModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideResolver(): Resolver {
        return ConfigResolver.getInstance()
    }

    @Provides
    @Singleton
    fun provideAppNameHelper(): AppNameHelper {
        return AppNameHelper()
    }

    @Provides
    @Singleton
    fun provideBuildVersionSdkIntProvider(): BuildVersionSdkIntProvider {
        return BuildVersionSdkIntProvider()
    }
}
