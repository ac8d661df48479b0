/*
 * Builds the NotificationProcessor by pulling its dependencies from providers and passing them in
 * a fixed order to NotificationModule.provideNotificationProcessor. Several inputs are types made
 * by neighbouring factories: StorageEventData, TTSPlayer and NotificationTtsChecker each have a
 * factory in this package, and Push and PushLogger are the types PushModule factories return.
 * create stores the providers, and get resolves all of them on each call before delegating to the
 * static method that applies the non-null check. The resulting processor is in turn an input to
 * the NotificationsDebug and PushServiceCallback factories.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal;
import eu.ralravik.notification.NotificationCallbacks;
import eu.ralravik.notification.dataCustom.StorageEventData;
import eu.ralravik.notification.handler.NotificationProcessor;
import eu.ralravik.notification.notificationTTS.NotificationTtsChecker;
import eu.ralravik.notification.notificationTTS.TTSPlayer;
import eu.ralravik.notification.sound.SoundRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the NotificationProcessor from the module plus fourteen providers. The User here is the
 * eu.ralravik.RalraVik_cz.lsid type, not the push-library User that
 * PushModule_ProvidePushFactory takes. Swapping the import changes which dependency is requested.
 */
public final class NotificationModule_ProvideNotificationProcessorFactory implements Factory<NotificationProcessor> {
  private final NotificationModule module;

  private final Provider<Config> configProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only the Push type is required here, and both PushModule_ProvidePushFactory and
   * PushModule_ProvidePushWrapperFactory return that type; which one feeds this provider is set
   * where the providers are wired.
   */
  private final Provider<Push> pushProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<User> userProvider;

  /**
   * StorageEventData depends on NotificationsDao, which depends on NotificationDatabase, per the
   * factories in this package.
   */
  private final Provider<StorageEventData> storageEventDataProvider;

  private final Provider<TTSPlayer> ttsPlayerProvider;

  /**
   * The TTSChecker factory also takes Context and Settings. If it backs this provider, one get
   * asks for those bindings again through it, besides asking through contextProvider and
   * settingsProvider.
   */
  private final Provider<NotificationTtsChecker> ttsCheckerProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<NotificationCallbacks> notificationCallbacksProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NonFatal> nonFatalProvider;

  public NotificationModule_ProvideNotificationProcessorFactory(NotificationModule module,
      Provider<Config> configProvider, Provider<Context> contextProvider,
      Provider<Push> pushProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<PushLogger> pushLoggerProvider, Provider<Settings> settingsProvider,
      Provider<User> userProvider, Provider<StorageEventData> storageEventDataProvider,
      Provider<TTSPlayer> ttsPlayerProvider, Provider<NotificationTtsChecker> ttsCheckerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<NotificationCallbacks> notificationCallbacksProvider,
      Provider<Analytics> analyticsProvider, Provider<NonFatal> nonFatalProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.pushProvider = pushProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.storageEventDataProvider = storageEventDataProvider;
    this.ttsPlayerProvider = ttsPlayerProvider;
    this.ttsCheckerProvider = ttsCheckerProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.notificationCallbacksProvider = notificationCallbacksProvider;
    this.analyticsProvider = analyticsProvider;
    this.nonFatalProvider = nonFatalProvider;
  }

  @Override
  public NotificationProcessor get() {
    // Every get resolves all fourteen providers in argument order, from config to nonFatal, before
    // the module runs. A provider that creates fresh objects yields new ones on each call.
    return provideNotificationProcessor(module, configProvider.get(), contextProvider.get(), pushProvider.get(), pushNotificationSettingsProvider.get(), pushLoggerProvider.get(), settingsProvider.get(), userProvider.get(), storageEventDataProvider.get(), ttsPlayerProvider.get(), ttsCheckerProvider.get(), soundRepositoryProvider.get(), notificationCallbacksProvider.get(), analyticsProvider.get(), nonFatalProvider.get());
  }

  public static NotificationModule_ProvideNotificationProcessorFactory create(
      NotificationModule module, Provider<Config> configProvider, Provider<Context> contextProvider,
      Provider<Push> pushProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<PushLogger> pushLoggerProvider, Provider<Settings> settingsProvider,
      Provider<User> userProvider, Provider<StorageEventData> storageEventDataProvider,
      Provider<TTSPlayer> ttsPlayerProvider, Provider<NotificationTtsChecker> ttsCheckerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<NotificationCallbacks> notificationCallbacksProvider,
      Provider<Analytics> analyticsProvider, Provider<NonFatal> nonFatalProvider) {
    // Keeps the constructor's parameter order. All fourteen provider types differ, so a swapped
    // argument is a compile error rather than a silent mix-up.
    return new NotificationModule_ProvideNotificationProcessorFactory(module, configProvider, contextProvider, pushProvider, pushNotificationSettingsProvider, pushLoggerProvider, settingsProvider, userProvider, storageEventDataProvider, ttsPlayerProvider, ttsCheckerProvider, soundRepositoryProvider, notificationCallbacksProvider, analyticsProvider, nonFatalProvider);
  }

  /**
   * Entry point for callers already holding the resolved objects. The module's value goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NotificationProcessor provideNotificationProcessor(NotificationModule instance,
      Config config, Context context, Push push,
      PushNotificationSettings pushNotificationSettings, PushLogger pushLogger, Settings settings,
      User user, StorageEventData storageEventData, TTSPlayer ttsPlayer,
      NotificationTtsChecker ttsChecker, SoundRepository soundRepository,
      NotificationCallbacks notificationCallbacks, Analytics analytics, NonFatal nonFatal) {
    // A null from the module becomes a NullPointerException here, so consumers of the
    // NotificationProcessor binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationProcessor(config, context, push, pushNotificationSettings, pushLogger, settings, user, storageEventData, ttsPlayer, ttsChecker, soundRepository, notificationCallbacks, analytics, nonFatal));
  }
}
