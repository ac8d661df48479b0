/*
 * Builds the PushServiceCallback, which joins the notification side (NotificationProcessor,
 * NotificationsDebug) with the push side (UserTokenManager, PushFactory), plus logging,
 * dispatchers, debug mode, config and a context. create stores the module and nine providers. get
 * resolves each in the listed order and passes them through the static method to
 * PushModule.providePushServiceCallback, which rejects a null result. When the processor and debug
 * providers are the NotificationModule factories in this package, one get here also triggers their
 * own dependency chains, down to NotificationsDao.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.mobileServices.push.PushServiceCallback;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.notification.handler.NotificationProcessor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushModule_ProvidePushServiceCallbackFactory implements Factory<PushServiceCallback> {
  private final PushModule module;

  /**
   * NotificationProcessor has the largest set of inputs among these factories. It is resolved
   * first, so a failure in any of its fourteen dependencies surfaces before the other providers
   * are touched.
   */
  private final Provider<NotificationProcessor> notificationProcessorProvider;

  private final Provider<UserTokenManager> userTokenManagerProvider;

  private final Provider<NotificationsDebug> notificationsDebugProvider;

  /**
   * PushFactory is an app-side type from the push package, separate from the Push client that
   * PushModule_ProvidePushFactory returns.
   */
  private final Provider<PushFactory> pushFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * DebugMode and Config are both handed over, and the module decides how they combine.
   */
  private final Provider<DebugMode> debugModeProvider;

  private final Provider<Config> configProvider;

  private final Provider<Context> contextProvider;

  public PushModule_ProvidePushServiceCallbackFactory(PushModule module,
      Provider<NotificationProcessor> notificationProcessorProvider,
      Provider<UserTokenManager> userTokenManagerProvider,
      Provider<NotificationsDebug> notificationsDebugProvider,
      Provider<PushFactory> pushFactoryProvider, Provider<Logger> loggerProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<DebugMode> debugModeProvider,
      Provider<Config> configProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.notificationProcessorProvider = notificationProcessorProvider;
    this.userTokenManagerProvider = userTokenManagerProvider;
    this.notificationsDebugProvider = notificationsDebugProvider;
    this.pushFactoryProvider = pushFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.debugModeProvider = debugModeProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushServiceCallback get() {
    // Each call resolves all nine providers again and asks the module for a callback; this class
    // keeps none between calls.
    return providePushServiceCallback(module, notificationProcessorProvider.get(), userTokenManagerProvider.get(), notificationsDebugProvider.get(), pushFactoryProvider.get(), loggerProvider.get(), dispatchersProvider.get(), debugModeProvider.get(), configProvider.get(), contextProvider.get());
  }

  public static PushModule_ProvidePushServiceCallbackFactory create(PushModule module,
      Provider<NotificationProcessor> notificationProcessorProvider,
      Provider<UserTokenManager> userTokenManagerProvider,
      Provider<NotificationsDebug> notificationsDebugProvider,
      Provider<PushFactory> pushFactoryProvider, Provider<Logger> loggerProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<DebugMode> debugModeProvider,
      Provider<Config> configProvider, Provider<Context> contextProvider) {
    // The parameter order here, in the constructor and in the module call must stay aligned. Every
    // provider type differs, so a misplaced one fails to compile.
    return new PushModule_ProvidePushServiceCallbackFactory(module, notificationProcessorProvider, userTokenManagerProvider, notificationsDebugProvider, pushFactoryProvider, loggerProvider, dispatchersProvider, debugModeProvider, configProvider, contextProvider);
  }

  /**
   * Entry point for callers with resolved instances. Argument order mirrors the module method, and
   * the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PushServiceCallback providePushServiceCallback(PushModule instance,
      NotificationProcessor notificationProcessor, UserTokenManager userTokenManager,
      NotificationsDebug notificationsDebug, PushFactory pushFactory, Logger logger,
      Dispatchers dispatchers, DebugMode debugMode, Config config, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePushServiceCallback(notificationProcessor, userTokenManager, notificationsDebug, pushFactory, logger, dispatchers, debugMode, config, context));
  }
}
