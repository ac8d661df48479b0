/*
 * Provides a TimeProvider from the held TimeModule, giving the module the TimeFactory provider
 * itself instead of a resolved TimeFactory.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.TimeProvider;
import eu.ralravik.sharedlib.utils.time.TimeFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private final TimeModule module;

  private final Provider<TimeFactory> timeFactoryProvider;

  public TimeModule_ProvideTimeProviderFactory(TimeModule module,
      Provider<TimeFactory> timeFactoryProvider) {
    this.module = module;
    this.timeFactoryProvider = timeFactoryProvider;
  }

  @Override
  public TimeProvider get() {
    // Passes the Provider, not timeFactoryProvider.get(), so no TimeFactory is created here; the
    // module decides when, and how often, to resolve it.
    return provideTimeProvider(module, timeFactoryProvider);
  }

  public static TimeModule_ProvideTimeProviderFactory create(TimeModule module,
      Provider<TimeFactory> timeFactoryProvider) {
    return new TimeModule_ProvideTimeProviderFactory(module, timeFactoryProvider);
  }

  public static TimeProvider provideTimeProvider(TimeModule instance,
      Provider<TimeFactory> timeFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeProvider(timeFactoryProvider));
  }
}
