package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.ActivityTaskQueue;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.mobileServices.MobileServices;
import eu.ralravik.core.mobileServices.MobileServicesAvailability;
import eu.ralravik.javalib.push.logger.PushLogger;

import nh.b_2;

import xi.a_2;

/**
 * Supplies MobileServicesAvailability from MobileServices, a PushLogger, a Logger and an
 * ActivityTaskQueue. The field and parameter named activityTaskFactory hold that
 * ActivityTaskQueue. Its type must stay the same across the constructor, create and the static
 * method.
 */
public final class PushModule_ProvideMobileServicesAvailabilityFactory implements a_2<MobileServicesAvailability> {
  private final PushModule module;

  private final a_2<MobileServices> mobileServicesProvider;

  private final a_2<PushLogger> pushLoggerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<ActivityTaskQueue> activityTaskFactoryProvider;

  public PushModule_ProvideMobileServicesAvailabilityFactory(PushModule module,
      a_2<MobileServices> mobileServicesProvider, a_2<PushLogger> pushLoggerProvider,
      a_2<Logger> loggerProvider, a_2<ActivityTaskQueue> activityTaskFactoryProvider) {
    this.module = module;
    this.mobileServicesProvider = mobileServicesProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.loggerProvider = loggerProvider;
    this.activityTaskFactoryProvider = activityTaskFactoryProvider;
  }

  /**
   * Each call resolves all four dependencies in argument order and runs the module method again.
   * PushLogger comes from its own provider, so whether it is shared with the processor factory
   * depends on that provider.
   */
  @Override
  public MobileServicesAvailability get() {
    return provideMobileServicesAvailability(module, mobileServicesProvider.get(), pushLoggerProvider.get(), loggerProvider.get(), activityTaskFactoryProvider.get());
  }

  public static PushModule_ProvideMobileServicesAvailabilityFactory create(PushModule module,
      a_2<MobileServices> mobileServicesProvider, a_2<PushLogger> pushLoggerProvider,
      a_2<Logger> loggerProvider, a_2<ActivityTaskQueue> activityTaskFactoryProvider) {
    return new PushModule_ProvideMobileServicesAvailabilityFactory(module, mobileServicesProvider, pushLoggerProvider, loggerProvider, activityTaskFactoryProvider);
  }

  /**
   * For callers holding resolved instances; the module's value passes through b_2.c before it is
   * returned.
   */
  public static MobileServicesAvailability provideMobileServicesAvailability(PushModule instance,
      MobileServices mobileServices, PushLogger pushLogger, Logger logger,
      ActivityTaskQueue activityTaskFactory) {
    return b_2.c(instance.provideMobileServicesAvailability(mobileServices, pushLogger, logger, activityTaskFactory));
  }
}
