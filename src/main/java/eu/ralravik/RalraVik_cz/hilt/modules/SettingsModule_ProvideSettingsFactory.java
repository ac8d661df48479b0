/*
 * Produces the utils.settings.Settings object, the same type
 * SettingsModule_ProvidePushNotificationSettingsFactory consumes, from a Context, a
 * ContextLocaleProvider and a UserRepository. On each call, get() fetches all three from providers
 * and passes them to SettingsModule.INSTANCE. A null result is rejected with a
 * NullPointerException.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.utils.ContextLocaleProvider;
import eu.ralravik.multiplatform.user.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsFactory implements Factory<Settings> {
  private final Provider<Context> contextProvider;

  /**
   * Named without the Provider suffix the other fields carry, so the field and its
   * ContextLocaleProvider type read alike. It is a javax.inject Provider wrapping that type, and
   * get() unwraps it before the call.
   */
  private final Provider<ContextLocaleProvider> contextLocaleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsModule_ProvideSettingsFactory(Provider<Context> contextProvider,
      Provider<ContextLocaleProvider> contextLocaleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.contextLocaleProvider = contextLocaleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Settings get() {
    return provideSettings(contextProvider.get(), contextLocaleProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsModule_ProvideSettingsFactory create(Provider<Context> contextProvider,
      Provider<ContextLocaleProvider> contextLocaleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsModule_ProvideSettingsFactory(contextProvider, contextLocaleProvider, userRepositoryProvider);
  }

  public static Settings provideSettings(Context context, ContextLocaleProvider contextLocaleProvider,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettings(context, contextLocaleProvider, userRepository));
  }
}
