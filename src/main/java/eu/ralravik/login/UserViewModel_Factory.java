/*
 * Builds a UserViewModel from a UserRepository and an Analytics value. get fetches one value from
 * each provider, repository first, and hands both to newInstance, which calls the constructor, so
 * each get yields a new view model. create only wraps the providers, while newInstance builds
 * directly from values.
 */
package eu.ralravik.login;

import dagger.internal.Factory;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.user.UserRepository;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserViewModel get() {
    return newInstance(userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new UserViewModel_Factory(userRepositoryProvider, analyticsProvider);
  }

  public static UserViewModel newInstance(UserRepository userRepository, Analytics analytics) {
    return new UserViewModel(userRepository, analytics);
  }
}
