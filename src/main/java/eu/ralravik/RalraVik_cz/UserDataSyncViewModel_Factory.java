/*
 * Dagger factory that builds UserDataSyncViewModel from seven providers. It holds one provider for
 * each constructor dependency, and each call to get pulls one value from every provider and passes
 * them to newInstance. The static create wraps a set of providers into a factory, and newInstance
 * lets callers build the view model directly from ready values.
 */
package eu.ralravik.RalraVik_cz;

import eu.ralravik.RalraVik_cz.lsid.LocalUserManager;
import eu.ralravik.core.settings.Settings;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.multiplatform.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserDataSyncViewModel_Factory implements Factory<UserDataSyncViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * A second settings type, separate from the core Settings provider above; both are passed to the
   * view model.
   */
  private final Provider<eu.ralravik.RalraVik_cz.utils.settings.Settings> oldSettingsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LocalUserManager> localUserManagerProvider;

  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public UserDataSyncViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<eu.ralravik.RalraVik_cz.utils.settings.Settings> oldSettingsProvider,
      Provider<Navigator> navigatorProvider, Provider<LocalUserManager> localUserManagerProvider,
      Provider<SurvicateManager> survicateManagerProvider, Provider<Analytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.oldSettingsProvider = oldSettingsProvider;
    this.navigatorProvider = navigatorProvider;
    this.localUserManagerProvider = localUserManagerProvider;
    this.survicateManagerProvider = survicateManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public UserDataSyncViewModel get() {
    return newInstance(userRepositoryProvider.get(), settingsProvider.get(), oldSettingsProvider.get(), navigatorProvider.get(), localUserManagerProvider.get(), survicateManagerProvider.get(), analyticsProvider.get());
  }

  public static UserDataSyncViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<eu.ralravik.RalraVik_cz.utils.settings.Settings> oldSettingsProvider,
      Provider<Navigator> navigatorProvider, Provider<LocalUserManager> localUserManagerProvider,
      Provider<SurvicateManager> survicateManagerProvider, Provider<Analytics> analyticsProvider) {
    return new UserDataSyncViewModel_Factory(userRepositoryProvider, settingsProvider, oldSettingsProvider, navigatorProvider, localUserManagerProvider, survicateManagerProvider, analyticsProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order as the providers.
   */
  public static UserDataSyncViewModel newInstance(UserRepository userRepository,
      Settings settings, eu.ralravik.RalraVik_cz.utils.settings.Settings oldSettings,
      Navigator navigator, LocalUserManager localUserManager, SurvicateManager survicateManager,
      Analytics analytics) {
    return new UserDataSyncViewModel(userRepository, settings, oldSettings, navigator, localUserManager, survicateManager, analytics);
  }
}
