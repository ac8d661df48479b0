/*
 * Supplies a NotificationIdHolder by giving a Logger to NavigationModule's
 * provideNotificationIdHolder. get resolves the logger provider and forwards the value to the
 * static provideNotificationIdHolder, which rejects a null module result with
 * NullPointerException. Nothing is stored besides the module and the provider, so each get call
 * runs the module method again.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.core.logger.Logger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideNotificationIdHolderFactory implements Factory<NotificationIdHolder> {
  private final NavigationModule module;

  // The logger is looked up only inside get, never at construction.
  private final Provider<Logger> loggerProvider;

  public NavigationModule_ProvideNotificationIdHolderFactory(NavigationModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationIdHolder get() {
    return provideNotificationIdHolder(module, loggerProvider.get());
  }

  public static NavigationModule_ProvideNotificationIdHolderFactory create(NavigationModule module,
      Provider<Logger> loggerProvider) {
    return new NavigationModule_ProvideNotificationIdHolderFactory(module, loggerProvider);
  }

  public static NotificationIdHolder provideNotificationIdHolder(NavigationModule instance,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationIdHolder(logger));
  }
}
