/*
 * Builds the core Settings object from Dispatchers, a DataStoreProviderFactory and a
 * UserRepository by calling SettingsModule.INSTANCE. The DataStoreProviderFactory input is the
 * type produced by SettingsModule_ProvideDataStoreProviderFactoryFactory. Both factories also draw
 * on a UserRepository binding.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.dataStore.DataStoreProviderFactory;
import eu.ralravik.core.settings.Settings;
import eu.ralravik.multiplatform.user.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns eu.ralravik.core.settings.Settings, not the utils.settings.Settings type that other
 * factories here return. The import decides which binding this factory fills.
 */
public final class SettingsModule_ProvideNewSettingsFactory implements Factory<Settings> {
  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Read only inside get(), so the DataStoreProviderFactory is resolved at the moment Settings is
   * requested, not when this factory is created.
   */
  private final Provider<DataStoreProviderFactory> dataStoreProviderFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsModule_ProvideNewSettingsFactory(Provider<Dispatchers> dispatchersProvider,
      Provider<DataStoreProviderFactory> dataStoreProviderFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dataStoreProviderFactoryProvider = dataStoreProviderFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Settings get() {
    return provideNewSettings(dispatchersProvider.get(), dataStoreProviderFactoryProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsModule_ProvideNewSettingsFactory create(
      Provider<Dispatchers> dispatchersProvider,
      Provider<DataStoreProviderFactory> dataStoreProviderFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsModule_ProvideNewSettingsFactory(dispatchersProvider, dataStoreProviderFactoryProvider, userRepositoryProvider);
  }

  public static Settings provideNewSettings(Dispatchers dispatchers,
      DataStoreProviderFactory dataStoreProviderFactory, UserRepository userRepository) {
    // Throws a NullPointerException through checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideNewSettings(dispatchers, dataStoreProviderFactory, userRepository));
  }
}
