package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.dataStore.DataStoreProviderFactory;
import eu.ralravik.core.settings.Settings;
import eu.ralravik.multiplatform.user.UserRepository;

import nh.b_2;

import xi.a_2;

/**
 * Returns eu.ralravik.core.settings.Settings, not the utils.settings.Settings type that other
 * factories here return. The import decides which binding this factory fills.
 */
public final class SettingsModule_ProvideNewSettingsFactory implements a_2 {
  private final a_2<Dispatchers> dispatchersProvider;

  private final a_2<DataStoreProviderFactory> dataStoreProviderFactoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public SettingsModule_ProvideNewSettingsFactory(a_2<Dispatchers> dispatchersProvider,
      a_2<DataStoreProviderFactory> dataStoreProviderFactoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dataStoreProviderFactoryProvider = dataStoreProviderFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Settings get() {
    // All three dependencies are resolved on every get(), in field order, before the module is
    // called. A failure in any one provider stops creation.
    return provideNewSettings(dispatchersProvider.get(), dataStoreProviderFactoryProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsModule_ProvideNewSettingsFactory create(
      a_2<Dispatchers> dispatchersProvider,
      a_2<DataStoreProviderFactory> dataStoreProviderFactoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new SettingsModule_ProvideNewSettingsFactory(dispatchersProvider, dataStoreProviderFactoryProvider, userRepositoryProvider);
  }

  public static Settings provideNewSettings(Dispatchers dispatchers,
      DataStoreProviderFactory dataStoreProviderFactory, UserRepository userRepository) {
    return b_2.c(SettingsModule.INSTANCE.provideNewSettings(dispatchers, dataStoreProviderFactory, userRepository));
  }
}
