package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.notification.notificationTTS.NotificationTtsChecker;

import nh.b_2;

import xi.a_2;

/**
 * Supplies the NotificationTtsChecker from a context and Settings; it is one of the inputs to the
 * NotificationProcessor factory. Settings here is the eu.ralravik.RalraVik_cz.utils.settings
 * type.
 */
public final class NotificationModule_ProvideTTSCheckerFactory implements a_2<NotificationTtsChecker> {
  private final NotificationModule module;

  private final a_2<Context> contextProvider;

  private final a_2<Settings> settingsProvider;

  public NotificationModule_ProvideTTSCheckerFactory(NotificationModule module,
      a_2<Context> contextProvider, a_2<Settings> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Context resolves before settings. Each call rebuilds through the module, with nothing held in
   * this class.
   */
  @Override
  public NotificationTtsChecker get() {
    return provideTTSChecker(module, contextProvider.get(), settingsProvider.get());
  }

  public static NotificationModule_ProvideTTSCheckerFactory create(NotificationModule module,
      a_2<Context> contextProvider, a_2<Settings> settingsProvider) {
    return new NotificationModule_ProvideTTSCheckerFactory(module, contextProvider, settingsProvider);
  }

  public static NotificationTtsChecker provideTTSChecker(NotificationModule instance,
      Context context, Settings settings) {
    return b_2.c(instance.provideTTSChecker(context, settings));
  }
}
