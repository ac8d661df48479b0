package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.TimeProvider;
import eu.ralravik.sharedlib.utils.time.TimeFactory;

import nh.b_2;

import xi.a_2;

public final class TimeModule_ProvideTimeProviderFactory implements a_2 {
  private final TimeModule module;

  private final a_2<TimeFactory> timeFactoryProvider;

  public TimeModule_ProvideTimeProviderFactory(TimeModule module,
      a_2<TimeFactory> timeFactoryProvider) {
    this.module = module;
    this.timeFactoryProvider = timeFactoryProvider;
  }

  @Override
  public TimeProvider get() {
    // Passes the provider itself, not timeFactoryProvider.get(), so TimeModule decides when or
    // whether a TimeFactory is resolved. Calling get() here would force it to be resolved early.
    return provideTimeProvider(module, timeFactoryProvider);
  }

  public static TimeModule_ProvideTimeProviderFactory create(TimeModule module,
      a_2<TimeFactory> timeFactoryProvider) {
    return new TimeModule_ProvideTimeProviderFactory(module, timeFactoryProvider);
  }

  public static TimeProvider provideTimeProvider(TimeModule instance,
      a_2<TimeFactory> timeFactoryProvider) {
    return b_2.c(instance.provideTimeProvider(timeFactoryProvider));
  }
}
