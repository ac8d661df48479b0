/*
 * Supplies the TTSPlayer taken by the NotificationProcessor factory, by resolving a Context and a
 * Config and passing them to NotificationModule.provideTTSPlayer. create stores the providers, and
 * get resolves them and delegates to the static method, which rejects a null result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.core.config.Config;
import eu.ralravik.notification.notificationTTS.TTSPlayer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationModule_ProvideTTSPlayerFactory implements Factory<TTSPlayer> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Config is also an input of the NotificationProcessor and PushServiceCallback factories.
   */
  private final Provider<Config> configProvider;

  public NotificationModule_ProvideTTSPlayerFactory(NotificationModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TTSPlayer get() {
    // Resolves Context and then Config on each call. This class keeps no player between calls, so
    // each get asks the module again.
    return provideTTSPlayer(module, contextProvider.get(), configProvider.get());
  }

  public static NotificationModule_ProvideTTSPlayerFactory create(NotificationModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    return new NotificationModule_ProvideTTSPlayerFactory(module, contextProvider, configProvider);
  }

  public static TTSPlayer provideTTSPlayer(NotificationModule instance, Context context,
      Config config) {
    return Preconditions.checkNotNullFromProvides(instance.provideTTSPlayer(context, config));
  }
}
