package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.core.dataStore.DataStoreProviderFactory;
import eu.ralravik.multiplatform.user.UserRepository;

import nh.b_2;

import xi.a_2;

/**
 * Builds the DataStoreProviderFactory from a Context and the UserRepository through
 * SettingsModule.INSTANCE. This class keeps only the two providers and caches no result.
 */
public final class SettingsModule_ProvideDataStoreProviderFactoryFactory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public SettingsModule_ProvideDataStoreProviderFactoryFactory(a_2<Context> contextProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DataStoreProviderFactory get() {
    // Both providers are resolved again on each call, so a change of user or context is seen by
    // the next get().
    return provideDataStoreProviderFactory(contextProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsModule_ProvideDataStoreProviderFactoryFactory create(
      a_2<Context> contextProvider, a_2<UserRepository> userRepositoryProvider) {
    return new SettingsModule_ProvideDataStoreProviderFactoryFactory(contextProvider, userRepositoryProvider);
  }

  public static DataStoreProviderFactory provideDataStoreProviderFactory(Context context,
      UserRepository userRepository) {
    return b_2.c(SettingsModule.INSTANCE.provideDataStoreProviderFactory(context, userRepository));
  }
}
