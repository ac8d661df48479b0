/*
 * Resolves a Context and Settings on each get and passes them to
 * NotificationModule.provideTTSChecker, returning the checker after a non-null check. create only
 * stores the module and both providers, so nothing is resolved until get.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.notification.notificationTTS.NotificationTtsChecker;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the NotificationTtsChecker from a context and Settings; it is one of the inputs to the
 * NotificationProcessor factory. Settings here is the eu.ralravik.RalraVik_cz.utils.settings
 * type.
 */
public final class NotificationModule_ProvideTTSCheckerFactory implements Factory<NotificationTtsChecker> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  public NotificationModule_ProvideTTSCheckerFactory(NotificationModule module,
      Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NotificationTtsChecker get() {
    // Context is resolved before Settings because arguments evaluate left to right. No result is
    // cached, so each call asks the module for a checker again.
    return provideTTSChecker(module, contextProvider.get(), settingsProvider.get());
  }

  public static NotificationModule_ProvideTTSCheckerFactory create(NotificationModule module,
      Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
    return new NotificationModule_ProvideTTSCheckerFactory(module, contextProvider, settingsProvider);
  }

  public static NotificationTtsChecker provideTTSChecker(NotificationModule instance,
      Context context, Settings settings) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTTSChecker(context, settings));
  }
}
