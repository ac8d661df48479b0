/*
 * Provides a DataStoreProviderFactory, which SettingsModule.INSTANCE builds from an Android
 * Context and a UserRepository. Each time get() runs, it pulls both values from their providers
 * and passes them to the static provision method, which throws if the module returns null.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.core.dataStore.DataStoreProviderFactory;
import eu.ralravik.multiplatform.user.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Its product is itself a factory type, DataStoreProviderFactory, which
 * SettingsModule_ProvideNewSettingsFactory takes as one of its inputs.
 */
public final class SettingsModule_ProvideDataStoreProviderFactoryFactory implements Factory<DataStoreProviderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsModule_ProvideDataStoreProviderFactoryFactory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DataStoreProviderFactory get() {
    return provideDataStoreProviderFactory(contextProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsModule_ProvideDataStoreProviderFactoryFactory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SettingsModule_ProvideDataStoreProviderFactoryFactory(contextProvider, userRepositoryProvider);
  }

  public static DataStoreProviderFactory provideDataStoreProviderFactory(Context context,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideDataStoreProviderFactory(context, userRepository));
  }
}
