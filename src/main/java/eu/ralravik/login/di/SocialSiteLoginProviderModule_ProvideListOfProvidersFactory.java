/*
 * Supplies the list of social login providers. Each get() takes a Config from its provider and
 * hands it to SocialSiteLoginProviderModule.provideListOfProviders. The static methods run the
 * same lookup without an instance of this factory, and a null list is rejected before it is
 * returned.
 */
package eu.ralravik.login.di;

import dagger.internal.Factory;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.lsid.socialLogin.LoginProvider;
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork;

import java.util.List;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialSiteLoginProviderModule_ProvideListOfProvidersFactory implements Factory<List<LoginProvider<UserFromSocialNetwork>>> {
  private final SocialSiteLoginProviderModule module;

  private final Provider<Config> configProvider;

  public SocialSiteLoginProviderModule_ProvideListOfProvidersFactory(
      SocialSiteLoginProviderModule module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public List<LoginProvider<UserFromSocialNetwork>> get() {
    // No list is kept between calls: each get() fetches a Config and asks the module again.
    return provideListOfProviders(module, configProvider.get());
  }

  public static SocialSiteLoginProviderModule_ProvideListOfProvidersFactory create(
      SocialSiteLoginProviderModule module, Provider<Config> configProvider) {
    return new SocialSiteLoginProviderModule_ProvideListOfProvidersFactory(module, configProvider);
  }

  public static List<LoginProvider<UserFromSocialNetwork>> provideListOfProviders(
      SocialSiteLoginProviderModule instance, Config config) {
    // checkNotNull throws NullPointerException if the module returns null, so callers never
    // receive a null list.
    return Preconditions.checkNotNull(instance.provideListOfProviders(config));
  }
}
