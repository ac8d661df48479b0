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

import nh.b_2;

import xi.a_2;

/**
 * Supplies the PushServiceCallback at the end of the notification chain. It takes the
 * NotificationProcessor and a NotificationsDebug, and NotificationsDebug itself takes a
 * NotificationProcessor. Whether the two are the same processor depends on how that provider is
 * scoped.
 */
public final class PushModule_ProvidePushServiceCallbackFactory implements a_2<PushServiceCallback> {
  private final PushModule module;

  private final a_2<NotificationProcessor> notificationProcessorProvider;

  private final a_2<UserTokenManager> userTokenManagerProvider;

  private final a_2<NotificationsDebug> notificationsDebugProvider;

  private final a_2<PushFactory> pushFactoryProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<Dispatchers> dispatchersProvider;

  private final a_2<DebugMode> debugModeProvider;

  private final a_2<Config> configProvider;

  private final a_2<Context> contextProvider;

  /**
   * Only stores the ten providers. Nothing is built until get is called, so constructing this
   * factory stays cheap even though building the processor pulls in many objects.
   */
  public PushModule_ProvidePushServiceCallbackFactory(PushModule module,
      a_2<NotificationProcessor> notificationProcessorProvider,
      a_2<UserTokenManager> userTokenManagerProvider,
      a_2<NotificationsDebug> notificationsDebugProvider,
      a_2<PushFactory> pushFactoryProvider, a_2<Logger> loggerProvider,
      a_2<Dispatchers> dispatchersProvider, a_2<DebugMode> debugModeProvider,
      a_2<Config> configProvider, a_2<Context> contextProvider) {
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

  /**
   * Each call resolves dependencies in argument order, processor first and context last, and calls
   * the module again. If both providers are unscoped, one call builds the processor twice: once
   * directly and once inside NotificationsDebug.
   */
  @Override
  public PushServiceCallback get() {
    return providePushServiceCallback(module, notificationProcessorProvider.get(), userTokenManagerProvider.get(), notificationsDebugProvider.get(), pushFactoryProvider.get(), loggerProvider.get(), dispatchersProvider.get(), debugModeProvider.get(), configProvider.get(), contextProvider.get());
  }

  public static PushModule_ProvidePushServiceCallbackFactory create(PushModule module,
      a_2<NotificationProcessor> notificationProcessorProvider,
      a_2<UserTokenManager> userTokenManagerProvider,
      a_2<NotificationsDebug> notificationsDebugProvider,
      a_2<PushFactory> pushFactoryProvider, a_2<Logger> loggerProvider,
      a_2<Dispatchers> dispatchersProvider, a_2<DebugMode> debugModeProvider,
      a_2<Config> configProvider, a_2<Context> contextProvider) {
    return new PushModule_ProvidePushServiceCallbackFactory(module, notificationProcessorProvider, userTokenManagerProvider, notificationsDebugProvider, pushFactoryProvider, loggerProvider, dispatchersProvider, debugModeProvider, configProvider, contextProvider);
  }

  /**
   * Entry point for callers with resolved instances. Argument order mirrors the module method, and
   * the result passes through b_2.c.
   */
  public static PushServiceCallback providePushServiceCallback(PushModule instance,
      NotificationProcessor notificationProcessor, UserTokenManager userTokenManager,
      NotificationsDebug notificationsDebug, PushFactory pushFactory, Logger logger,
      Dispatchers dispatchers, DebugMode debugMode, Config config, Context context) {
    return b_2.c(instance.providePushServiceCallback(notificationProcessor, userTokenManager, notificationsDebug, pushFactory, logger, dispatchers, debugMode, config, context));
  }
}
