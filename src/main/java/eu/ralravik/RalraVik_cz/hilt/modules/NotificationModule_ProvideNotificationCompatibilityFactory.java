/*
 * Produces NotificationCallbacks from a Context and a Translate via NotificationModule's
 * provideNotificationCompatibility; the bound type is NotificationCallbacks even though the module
 * method's name differs. get resolves the context provider, then the translate provider, and
 * passes both to the static provideNotificationCompatibility. That method calls the module and
 * rejects a null result with NullPointerException.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.core.translate.Translate;
import eu.ralravik.notification.NotificationCallbacks;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideNotificationCompatibilityFactory implements Factory<NotificationCallbacks> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Translate> translateProvider;

  public NotificationModule_ProvideNotificationCompatibilityFactory(NotificationModule module,
      Provider<Context> contextProvider, Provider<Translate> translateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.translateProvider = translateProvider;
  }

  @Override
  public NotificationCallbacks get() {
    // Arguments are evaluated left to right, so if the context provider throws, the translate
    // provider is never asked and the module is not called.
    return provideNotificationCompatibility(module, contextProvider.get(), translateProvider.get());
  }

  public static NotificationModule_ProvideNotificationCompatibilityFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<Translate> translateProvider) {
    return new NotificationModule_ProvideNotificationCompatibilityFactory(module, contextProvider, translateProvider);
  }

  public static NotificationCallbacks provideNotificationCompatibility(NotificationModule instance,
      Context context, Translate translate) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCompatibility(context, translate));
  }
}
