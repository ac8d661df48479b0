/*
 * Builds LoginLandingViewModel from three injected dependencies: the social login provider list,
 * the user repository and analytics. get() pulls a value from each Provider and passes them to
 * newInstance, which calls the view model's constructor. create() wraps the providers, and
 * newInstance can be called directly when the values are already at hand.
 */
package eu.ralravik.login.landingScreen;

import dagger.internal.Factory;
import eu.ralravik.core.lsid.socialLogin.LoginProvider;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork;

import java.util.List;

import javax.inject.Provider;

public final class LoginLandingViewModel_Factory implements Factory<LoginLandingViewModel> {
  /**
   * Held as a Provider rather than as a list, so the list is obtained only when get() runs.
   */
  private final Provider<List<LoginProvider<UserFromSocialNetwork>>> providerListProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoginLandingViewModel_Factory(
      Provider<List<LoginProvider<UserFromSocialNetwork>>> providerListProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.providerListProvider = providerListProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginLandingViewModel get() {
    // The three providers are queried in constructor order. A new view model is made on each call,
    // and nothing is cached here.
    return newInstance(providerListProvider.get(), userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static LoginLandingViewModel_Factory create(
      Provider<List<LoginProvider<UserFromSocialNetwork>>> providerListProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new LoginLandingViewModel_Factory(providerListProvider, userRepositoryProvider, analyticsProvider);
  }

  public static LoginLandingViewModel newInstance(
      List<LoginProvider<UserFromSocialNetwork>> providerList, UserRepository userRepository,
      Analytics analytics) {
    return new LoginLandingViewModel(providerList, userRepository, analytics);
  }
}
