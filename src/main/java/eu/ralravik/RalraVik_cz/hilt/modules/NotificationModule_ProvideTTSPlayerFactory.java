package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.core.config.Config;
import eu.ralravik.notification.notificationTTS.TTSPlayer;

import nh.b_2;

import xi.a_2;

/**
 * Supplies the TTSPlayer from a context and Config, and feeds the NotificationProcessor factory.
 * The processor also receives Config directly, so both read whatever Config the provider hands
 * out.
 */
public final class NotificationModule_ProvideTTSPlayerFactory implements a_2<TTSPlayer> {
  private final NotificationModule module;

  private final a_2<Context> contextProvider;

  private final a_2<Config> configProvider;

  public NotificationModule_ProvideTTSPlayerFactory(NotificationModule module,
      a_2<Context> contextProvider, a_2<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  /**
   * Resolves context, then config, on every call; no instance is kept here.
   */
  @Override
  public TTSPlayer get() {
    return provideTTSPlayer(module, contextProvider.get(), configProvider.get());
  }

  public static NotificationModule_ProvideTTSPlayerFactory create(NotificationModule module,
      a_2<Context> contextProvider, a_2<Config> configProvider) {
    return new NotificationModule_ProvideTTSPlayerFactory(module, contextProvider, configProvider);
  }

  public static TTSPlayer provideTTSPlayer(NotificationModule instance, Context context,
      Config config) {
    return b_2.c(instance.provideTTSPlayer(context, config));
  }
}
