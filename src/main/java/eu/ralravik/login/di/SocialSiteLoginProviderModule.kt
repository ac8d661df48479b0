/*
 * Adds the list of social login providers to Hilt's singleton component, building each provider
 * from values in the injected Config.
 */
package eu.ralravik.login.di

import eu.ralravik.core.config.Config
import eu.ralravik.core.lsid.socialLogin.LoginProvider
import eu.ralravik.login.social.FacebookSocialLoginProvider
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SocialSiteLoginProviderModule {

    /**
     * Because there is no scope annotation, Dagger calls this method again for each injection of
     * the list.
     */
    @Provides
    fun provideListOfProviders(config: Config): List<LoginProvider<UserFromSocialNetwork>> {
        // The list has one Facebook provider, given config.social.facebookAppId.
        return listOf(
            FacebookSocialLoginProvider(config.social.facebookAppId),
        )
    }
}
