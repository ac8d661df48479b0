/*
 * Yields a TimeFormatterFactory from the held TimeModule, calling provideTimeFormatterFactory on
 * each get() with no other dependencies. The bound type is itself a factory, hence the doubled
 * Factory in the class name. A null result is rejected by checkNotNullFromProvides.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_ProvideTimeFormatterFactoryFactory implements Factory<TimeFormatterFactory> {
  private final TimeModule module;

  public TimeModule_ProvideTimeFormatterFactoryFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TimeFormatterFactory get() {
    return provideTimeFormatterFactory(module);
  }

  public static TimeModule_ProvideTimeFormatterFactoryFactory create(TimeModule module) {
    return new TimeModule_ProvideTimeFormatterFactoryFactory(module);
  }

  public static TimeFormatterFactory provideTimeFormatterFactory(TimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeFormatterFactory());
  }
}
