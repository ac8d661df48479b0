/*
 * Builds MobileServicesAvailability from MobileServices, a PushLogger, a Logger and an
 * ActivityTaskQueue, all resolved from providers and handed to
 * PushModule.provideMobileServicesAvailability. create stores the module and the providers. get
 * resolves them in argument order and delegates to the static method, so the null check applies on
 * both paths. The PushLogger here is the type that PushModule_ProvidePushLoggerFactory returns.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.ActivityTaskQueue;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.mobileServices.MobileServices;
import eu.ralravik.core.mobileServices.MobileServicesAvailability;
import eu.ralravik.javalib.push.logger.PushLogger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushModule_ProvideMobileServicesAvailabilityFactory implements Factory<MobileServicesAvailability> {
  private final PushModule module;

  private final Provider<MobileServices> mobileServicesProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  /**
   * Logger is a type separate from PushLogger, and both are passed to the module.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * Despite its name, this provider yields an ActivityTaskQueue, and the module parameter it feeds
   * is named activityTaskFactory; both names refer to the same queue object.
   */
  private final Provider<ActivityTaskQueue> activityTaskFactoryProvider;

  public PushModule_ProvideMobileServicesAvailabilityFactory(PushModule module,
      Provider<MobileServices> mobileServicesProvider, Provider<PushLogger> pushLoggerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityTaskQueue> activityTaskFactoryProvider) {
    this.module = module;
    this.mobileServicesProvider = mobileServicesProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.loggerProvider = loggerProvider;
    this.activityTaskFactoryProvider = activityTaskFactoryProvider;
  }

  @Override
  public MobileServicesAvailability get() {
    // Each get resolves all four providers again, and no availability object is kept in this
    // class.
    return provideMobileServicesAvailability(module, mobileServicesProvider.get(), pushLoggerProvider.get(), loggerProvider.get(), activityTaskFactoryProvider.get());
  }

  public static PushModule_ProvideMobileServicesAvailabilityFactory create(PushModule module,
      Provider<MobileServices> mobileServicesProvider, Provider<PushLogger> pushLoggerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityTaskQueue> activityTaskFactoryProvider) {
    return new PushModule_ProvideMobileServicesAvailabilityFactory(module, mobileServicesProvider, pushLoggerProvider, loggerProvider, activityTaskFactoryProvider);
  }

  /**
   * For callers holding resolved instances; the module's value passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static MobileServicesAvailability provideMobileServicesAvailability(PushModule instance,
      MobileServices mobileServices, PushLogger pushLogger, Logger logger,
      ActivityTaskQueue activityTaskFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileServicesAvailability(mobileServices, pushLogger, logger, activityTaskFactory));
  }
}
