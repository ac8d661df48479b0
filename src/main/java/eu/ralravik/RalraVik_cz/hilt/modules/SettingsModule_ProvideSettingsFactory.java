package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.utils.ContextLocaleProvider;
import eu.ralravik.multiplatform.user.UserRepository;

import nh.b_2;

import xi.a_2;

/**
 * Returns utils.settings.Settings. A different Settings class from core.settings comes from
 * SettingsModule_ProvideNewSettingsFactory, so check imports when editing either one.
 */
public final class SettingsModule_ProvideSettingsFactory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<ContextLocaleProvider> contextLocaleProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public SettingsModule_ProvideSettingsFactory(a_2<Context> contextProvider,
      a_2<ContextLocaleProvider> contextLocaleProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.contextLocaleProvider = contextLocaleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Settings get() {
    // Context, locale provider and user repository are fetched on every get(). This factory keeps
    // no Settings instance.
    return provideSettings(contextProvider.get(), contextLocaleProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsModule_ProvideSettingsFactory create(a_2<Context> contextProvider,
      a_2<ContextLocaleProvider> contextLocaleProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new SettingsModule_ProvideSettingsFactory(contextProvider, contextLocaleProvider, userRepositoryProvider);
  }

  public static Settings provideSettings(Context context, ContextLocaleProvider contextLocaleProvider,
      UserRepository userRepository) {
    return b_2.c(SettingsModule.INSTANCE.provideSettings(context, contextLocaleProvider, userRepository));
  }
}
