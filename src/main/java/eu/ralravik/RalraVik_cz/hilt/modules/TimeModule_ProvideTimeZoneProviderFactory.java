/*
 * Supplies a TimeZoneProvider by calling provideTimeZoneProvider on the held TimeModule. The
 * static create and provideTimeZoneProvider let callers build the factory or run the provision
 * directly. checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.multiplatform.time.TimeZoneProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_ProvideTimeZoneProviderFactory implements Factory<TimeZoneProvider> {
  private final TimeModule module;

  public TimeModule_ProvideTimeZoneProviderFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TimeZoneProvider get() {
    return provideTimeZoneProvider(module);
  }

  public static TimeModule_ProvideTimeZoneProviderFactory create(TimeModule module) {
    return new TimeModule_ProvideTimeZoneProviderFactory(module);
  }

  public static TimeZoneProvider provideTimeZoneProvider(TimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeZoneProvider());
  }
}
