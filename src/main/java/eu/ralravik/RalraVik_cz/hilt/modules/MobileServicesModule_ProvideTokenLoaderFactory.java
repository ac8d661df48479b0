/*
 * Produces a TokenLoader from five dependencies: a PushLogger, a MobileServicesAvailability, a
 * Context, a Dispatchers and a Logger. The factory keeps the module and one provider per
 * dependency, and it defers every lookup to get(). There, each provider is resolved once, in the
 * order listed, and the values go through the static provideTokenLoader to the module method of
 * the same name. The result is checked for null before it is returned, and no instance is kept, so
 * any reuse depends on scoping applied outside this class.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.mobileServices.MobileServicesAvailability;
import eu.ralravik.javalib.push.TokenLoader;
import eu.ralravik.javalib.push.logger.PushLogger;

import javax.inject.Provider;

public final class MobileServicesModule_ProvideTokenLoaderFactory implements Factory<TokenLoader> {
  private final MobileServicesModule module;

  private final Provider<PushLogger> pushLoggerProvider;

  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Logger is a separate dependency from the PushLogger above, and both are passed through to the
   * module.
   */
  private final Provider<Logger> loggerProvider;

  public MobileServicesModule_ProvideTokenLoaderFactory(MobileServicesModule module,
      Provider<PushLogger> pushLoggerProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider,
      Provider<Context> contextProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.pushLoggerProvider = pushLoggerProvider;
    this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TokenLoader get() {
    // Five lookups happen on each call, PushLogger first and Logger last; if any provider throws,
    // the module method is never reached.
    return provideTokenLoader(module, pushLoggerProvider.get(), mobileServicesAvailabilityProvider.get(), contextProvider.get(), dispatchersProvider.get(), loggerProvider.get());
  }

  public static MobileServicesModule_ProvideTokenLoaderFactory create(MobileServicesModule module,
      Provider<PushLogger> pushLoggerProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider,
      Provider<Context> contextProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<Logger> loggerProvider) {
    return new MobileServicesModule_ProvideTokenLoaderFactory(module, pushLoggerProvider, mobileServicesAvailabilityProvider, contextProvider, dispatchersProvider, loggerProvider);
  }

  public static TokenLoader provideTokenLoader(MobileServicesModule instance, PushLogger pushLogger,
      MobileServicesAvailability mobileServicesAvailability, Context context,
      Dispatchers dispatchers, Logger logger) {
    // A null TokenLoader from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenLoader(pushLogger, mobileServicesAvailability, context, dispatchers, logger));
  }
}
