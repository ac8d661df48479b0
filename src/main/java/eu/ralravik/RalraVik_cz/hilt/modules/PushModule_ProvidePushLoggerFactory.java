/*
 * Supplies a PushLogger with no inputs besides the module: get calls PushModule.providePushLogger
 * and rejects a null result. The MobileServicesAvailability and NotificationProcessor factories
 * consume this logger type.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.javalib.push.logger.PushLogger;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PushModule_ProvidePushLoggerFactory implements Factory<PushLogger> {
  private final PushModule module;

  public PushModule_ProvidePushLoggerFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public PushLogger get() {
    return providePushLogger(module);
  }

  public static PushModule_ProvidePushLoggerFactory create(PushModule module) {
    return new PushModule_ProvidePushLoggerFactory(module);
  }

  public static PushLogger providePushLogger(PushModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePushLogger());
  }
}
